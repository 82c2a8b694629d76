/*
 * Produces a NavControllerHolderI from a controller fetched through the captured provider on each
 * invocation. The two incoming arguments follow the definition-function shape, and invoke casts
 * them, but only their non-nullness matters here.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavControllerHolderI;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerDefinitionI extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    /**
     * The provider is stored unevaluated, so constructing this definition does not touch any
     * controller. It may therefore be created before the controller exists, as long as the
     * controller does exist by the first resolution.
     */
    public NavControllerDefinitionI(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavControllerHolderI createNavControllerDependencyI(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NavControllerHolderI((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerDependencyI((Scope) scope, (DefinitionParameters) parameters);
    }
}
