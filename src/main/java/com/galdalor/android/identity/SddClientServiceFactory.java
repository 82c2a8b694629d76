package com.galdalor.android.identity;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the single KeyLookup. Its OwnAccountRemoteMapper comes from this module, while
 * SddClientApi and AccountOverviewUseCase must come from another.
 */
public final class SddClientServiceFactory extends Lambda implements Function2 {
    public static final SddClientServiceFactory INSTANCE = new SddClientServiceFactory();

    public SddClientServiceFactory() {
        super(2);
    }

    @NotNull
    public final KeyLookup create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddAccountOverviewRepository2((SddClientApi) $this$single.get(Reflection.d(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.d(AccountOverviewUseCase.class), null, null), (OwnAccountRemoteMapper) $this$single.get(Reflection.d(OwnAccountRemoteMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
