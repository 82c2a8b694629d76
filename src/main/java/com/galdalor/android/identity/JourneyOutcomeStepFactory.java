package com.galdalor.android.identity;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Builds JourneyOutcomeStep as SddAccountOverviewRepository. This is a different class from the
 * SddAccountOverviewRepository2 bound to KeyLookup.
 */
public final class JourneyOutcomeStepFactory extends Lambda implements Function2 {
    public static final JourneyOutcomeStepFactory INSTANCE = new JourneyOutcomeStepFactory();

    public JourneyOutcomeStepFactory() {
        super(2);
    }

    @NotNull
    public final JourneyOutcomeStep create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddAccountOverviewRepository((SddClientApi) $this$single.get(Reflection.d(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.d(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
