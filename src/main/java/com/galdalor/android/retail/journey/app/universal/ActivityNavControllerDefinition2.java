/*
 * Produces a BottomMenuNavigator3 from a controller obtained through the supplied provider, plus
 * the activity held since construction. Scope and parameters are only null-checked. invoke casts
 * its raw arguments and delegates.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BottomMenuNavigator3;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityNavControllerDefinition2 extends Lambda implements Function2 {
    final UniversalAppActivity activity;
    /**
     * The provider is invoked once per resolution rather than at construction, so a controller
     * that does not exist yet when this definition is built can still be returned later.
     */
    final Function0 navControllerProvider;

    public ActivityNavControllerDefinition2(Function0 navControllerProvider, UniversalAppActivity universalAppActivity) {
        super(2);
        this.navControllerProvider = navControllerProvider;
        this.activity = universalAppActivity;
    }

    @NotNull
    public final BottomMenuNavigator3 createActivityNavControllerDependencyN(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider's result is cast to NavController, so anything else fails with a
        // ClassCastException before the navigator is constructed.
        return new BottomMenuNavigator3((NavController) this.navControllerProvider.invoke(), this.activity);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createActivityNavControllerDependencyN((Scope) scope, (DefinitionParameters) parameters);
    }
}
