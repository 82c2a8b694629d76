package com.galdalor.android.identity;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the ActionInvoker as SddConfigurationRepositoryImpl. It needs the ResultSource defined in
 * this module, so that whole mapper chain is built first.
 */
public final class ActionInvokerFactory extends Lambda implements Function2 {
    public static final ActionInvokerFactory INSTANCE = new ActionInvokerFactory();

    public ActionInvokerFactory() {
        super(2);
    }

    @NotNull
    public final ActionInvoker create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddConfigurationRepositoryImpl((SddClientApi) $this$single.get(Reflection.d(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.d(AccountOverviewUseCase.class), null, null), (ResultSource) $this$single.get(Reflection.d(ResultSource.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
