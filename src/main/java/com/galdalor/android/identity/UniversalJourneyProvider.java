/*
 * A Koin single definition that returns the UniversalApplicationConfiguration captured at
 * construction and ignores the scope and parameters. Its invoke casts both arguments and delegates
 * to createJourney.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UniversalJourneyProvider extends Lambda implements Function2 {
    final com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration universalJourney;

    public UniversalJourneyProvider(com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration universalApplicationConfiguration) {
        super(2);
        this.universalJourney = universalApplicationConfiguration;
    }

    @NotNull
    public final com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration createJourney(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Returns the constructor's instance unchanged, so the configuration is created outside
        // the container and is only exposed through it.
        return this.universalJourney;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createJourney((Scope) o, (DefinitionParameters) o1);
    }
}
