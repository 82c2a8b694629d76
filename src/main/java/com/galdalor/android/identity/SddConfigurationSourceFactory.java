package com.galdalor.android.identity;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the SddConfigurationSource as an SddFlow from two scope lookups. Neither of them is
 * defined in this module.
 */
public final class SddConfigurationSourceFactory extends Lambda implements Function2 {
    public static final SddConfigurationSourceFactory INSTANCE = new SddConfigurationSourceFactory();

    public SddConfigurationSourceFactory() {
        super(2);
    }

    @NotNull
    public final SddConfigurationSource create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddFlow((SddClientApi) $this$single.get(Reflection.d(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.d(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
