/*
 * Returns a new NavControllerHolderK per resolution, built from whatever controller the provider
 * yields at that time. It follows the same provider-based pattern as its sibling definitions and
 * reads nothing from scope or parameters beyond their null checks.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavControllerHolderK;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerDefinitionK extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public NavControllerDefinitionK(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavControllerHolderK createNavControllerDependencyK(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A provider that throws aborts the whole creation. No fallback is applied here, unlike
        // the accounts-to-dashboard choice in ActivityNavControllerDefinition.
        return new NavControllerHolderK((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerDependencyK((Scope) scope, (DefinitionParameters) parameters);
    }
}
