/*
 * Bundles the stored activity with a freshly obtained controller into an
 * ActivityNavControllerParams each time it runs. It keeps no state beyond its two final fields,
 * and it checks the scope and parameters it receives but never uses them.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.ActivityNavControllerParams;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityNavControllerParamsDefinition extends Lambda implements Function2 {
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;

    /**
     * The parameter order here is activity then provider, the reverse of
     * ActivityNavControllerDefinition2, so code that constructs both must not swap them.
     */
    public ActivityNavControllerParamsDefinition(UniversalAppActivity universalAppActivity, Function0 navControllerProvider) {
        super(2);
        this.activity = universalAppActivity;
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final ActivityNavControllerParams createActivityNavControllerParamsDependency(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider runs on every call, so each result may carry a different controller
        // instance.
        return new ActivityNavControllerParams(this.activity, (NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createActivityNavControllerParamsDependency((Scope) scope, (DefinitionParameters) parameters);
    }
}
