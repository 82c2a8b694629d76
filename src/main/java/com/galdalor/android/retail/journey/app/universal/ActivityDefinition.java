/*
 * Adapts the activity given at construction into a two-argument function that ignores its scope
 * and parameters and returns a new ActivityNavigationHandler bound to that activity on each call.
 * invoke casts its untyped arguments and forwards them to the typed method.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.ActivityNavigationHandler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityDefinition extends Lambda implements Function2 {
    final UniversalAppActivity activity;

    public ActivityDefinition(UniversalAppActivity universalAppActivity) {
        // The value 2 tells the Kotlin Lambda base the arity, matching the two arguments invoke
        // receives.
        super(2);
        this.activity = universalAppActivity;
    }

    @NotNull
    public final ActivityNavigationHandler createActivityDependency(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ActivityNavigationHandler(this.activity);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createActivityDependency((Scope) scope, (DefinitionParameters) parameters);
    }
}
