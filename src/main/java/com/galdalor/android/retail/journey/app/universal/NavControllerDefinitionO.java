/*
 * Yields a NavigateUpAction5 bound to the controller its provider returns at each call. No scope
 * lookups occur: the two arguments are validated as non-null and then dropped. invoke exists to
 * adapt raw arguments to the typed method.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavigateUpAction5;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerDefinitionO extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public NavControllerDefinitionO(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavigateUpAction5 createNavControllerDependencyO(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider runs before the constructor, so a provider failure means no action object
        // is built for that request.
        return new NavigateUpAction5((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerDependencyO((Scope) scope, (DefinitionParameters) parameters);
    }
}
