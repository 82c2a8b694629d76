/*
 * Combines two controllers, each from its own provider, into a MoreMenuNavigator on every
 * resolution. The scope and parameters arguments are only null-checked, and invoke provides the
 * untyped entry point by casting them.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.MoreMenuNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoNavControllersDefinition extends Lambda implements Function2 {
    final Function0 firstNavControllerProvider;
    final Function0 secondNavControllerProvider;

    public TwoNavControllersDefinition(Function0 firstNavControllerProvider, Function0 secondNavControllerProvider) {
        super(2);
        this.firstNavControllerProvider = firstNavControllerProvider;
        this.secondNavControllerProvider = secondNavControllerProvider;
    }

    @NotNull
    public final MoreMenuNavigator createTwoNavControllersDependency(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right, so the first provider runs before the second, and
        // if the first throws, the second is never called. The constructor's argument order fixes
        // which controller goes into which navigator slot.
        return new MoreMenuNavigator((NavController) this.firstNavControllerProvider.invoke(), (NavController) this.secondNavControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createTwoNavControllersDependency((Scope) scope, (DefinitionParameters) parameters);
    }
}
