/*
 * Supplies the configuration holder that is set as the settings configuration by returning
 * ReviewConfigurations.INSTANCE.create(). The scope and definition parameters are only checked for
 * null and do not affect the result.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewJourneyFactory extends Lambda implements Function2 {
    public static final ReviewJourneyFactory INSTANCE = new ReviewJourneyFactory();

    public ReviewJourneyFactory() {
        super(2);
    }

    @NotNull
    public final ConfigHolder3 createReviewJourney(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return ReviewConfigurations.INSTANCE.create();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createReviewJourney((Scope) obj, (DefinitionParameters) obj2);
    }
}
