/*
 * Supplies a NavControllerAdapter built over the controller returned by its provider at the moment
 * of each call. Nothing else is taken from scope, so the result depends only on what that provider
 * returns.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavControllerAdapter;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerDefinitionH extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public NavControllerDefinitionH(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavControllerAdapter createNavControllerDependencyH(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A provider result that is not a NavController fails at the cast, before construction. A
        // wrong-typed scope or parameters argument likewise fails at the casts in invoke.
        return new NavControllerAdapter((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerDependencyH((Scope) scope, (DefinitionParameters) parameters);
    }
}
