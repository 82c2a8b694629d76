package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Koin single definition that ignores scope and parameters, so every resolution gets the one
 * instance captured at construction.
 */
public final class UniversalJourneyProvider extends Lambda implements BinaryFunction {
    final com.galdalor.android.retail.journey.app.universal.c universalJourney;

    public UniversalJourneyProvider(com.galdalor.android.retail.journey.app.universal.c universalApplicationConfiguration) {
        super(2);
        this.universalJourney = universalApplicationConfiguration;
    }

    @NotNull
    public final com.galdalor.android.retail.journey.app.universal.c createJourney(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.universalJourney;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createJourney((Scope2) o, (ParametersHolder) o1);
    }
}
