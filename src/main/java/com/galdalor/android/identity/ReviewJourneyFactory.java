package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ReviewJourneyFactory extends LambdaBase implements BinaryFunction {
    public static final ReviewJourneyFactory INSTANCE = new ReviewJourneyFactory();

    public ReviewJourneyFactory() {
        super(2);
    }

    @NotNull
    public final ConfigHolder3 createReviewJourney(@NotNull Scope2 scope, @NotNull InjectionParameters it) {
        NullChecks.checkNotNullParameter(scope, "$this$null");
        NullChecks.checkNotNullParameter(it, "it");
        // Apart from the null checks, the scope and parameters are ignored. Each call returns the
        // result of create().
        return ReviewConfigurations.INSTANCE.create();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createReviewJourney((Scope2) obj, (InjectionParameters) obj2);
    }
}
