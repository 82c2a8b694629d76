package com.galdalor.android.identity;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Builds ResultSource as SddSetupRepository from two external lookups and SddSetupResponseMapper.
 * ActionInvokerFactory depends on the result.
 */
public final class ResultSourceFactory extends Lambda implements Function2 {
    public static final ResultSourceFactory INSTANCE = new ResultSourceFactory();

    public ResultSourceFactory() {
        super(2);
    }

    @NotNull
    public final ResultSource create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddSetupRepository((SddClientApi) $this$single.get(Reflection.d(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.d(AccountOverviewUseCase.class), null, null), (SddSetupResponseMapper) $this$single.get(Reflection.d(SddSetupResponseMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
