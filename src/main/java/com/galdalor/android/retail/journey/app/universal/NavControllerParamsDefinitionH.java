/*
 * Produces a DashboardNavigator over the controller its provider supplies when this definition
 * runs. Nothing is read from the parameters argument or from scope; invoke only casts both and
 * calls the typed creator.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.DashboardNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerParamsDefinitionH extends Lambda implements Function2 {
    /**
     * The provider is invoked lazily inside the creator, so the controller handed to the navigator
     * is whichever one the provider returns on that particular call.
     */
    final Function0 navControllerProvider;

    public NavControllerParamsDefinitionH(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final DashboardNavigator createNavControllerParamsDependencyH(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        return new DashboardNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerParamsDependencyH((Scope) scope, (DefinitionParameters) parameters);
    }
}
