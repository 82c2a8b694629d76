/*
 * Builds a PopBackStackAction3 around one of two controllers taken from the stored activity. It
 * prefers the accounts controller and falls back to the dashboard controller. The choice is made
 * on each call, so the controller reflects the activity's state when the dependency is resolved,
 * not when the definition was constructed.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PopBackStackAction3;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityNavControllerDefinition extends Lambda implements Function2 {
    final UniversalAppActivity activity;

    public ActivityNavControllerDefinition(UniversalAppActivity universalAppActivity) {
        super(2);
        this.activity = universalAppActivity;
    }

    @NotNull
    public final PopBackStackAction3 createActivityNavControllerDependency(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        NavController accountsNavController;
        // Any Exception from the accounts getter, checked or unchecked, selects the dashboard
        // controller instead. An exception from the dashboard getter is not caught and propagates
        // to the caller.
        try {
            accountsNavController = this.activity.getAccountsNavController();
        } catch (Exception unused) {
            accountsNavController = this.activity.getDashboardNavController();
        }
        return new PopBackStackAction3(accountsNavController);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createActivityNavControllerDependency((Scope) scope, (DefinitionParameters) parameters);
    }
}
