/*
 * Wraps a controller in a NavigateUpListener4 each time the definition is resolved. The controller
 * comes from the provider given at construction and is fetched lazily inside the create method.
 * Scope and parameters must be non-null but are otherwise unused, and invoke only casts and
 * forwards them.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavigateUpListener4;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerDefinitionE extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public NavControllerDefinitionE(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavigateUpListener4 createNavControllerDependencyE(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Calling the provider here rather than in the constructor means a later or replaced
        // controller is picked up on every resolution.
        return new NavigateUpListener4((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerDependencyE((Scope) scope, (DefinitionParameters) parameters);
    }
}
