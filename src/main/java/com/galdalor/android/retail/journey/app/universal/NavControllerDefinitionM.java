/*
 * Turns the provider's current controller into a NavControllerHolderM whenever the definition is
 * resolved. invoke accepts untyped arguments, casts them and delegates to the typed creator, which
 * null-checks both and uses only the stored provider.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavControllerHolderM;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerDefinitionM extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    /**
     * The provider is the only state. The constructor stores it without checking, so a null
     * provider would surface only at the first resolution.
     */
    public NavControllerDefinitionM(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavControllerHolderM createNavControllerDependencyM(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NavControllerHolderM((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerDependencyM((Scope) scope, (DefinitionParameters) parameters);
    }
}
