/*
 * Creates a NavControllerParamsG over a controller fetched from the captured provider at each
 * resolution. Scope and parameters are not read beyond their null checks. invoke casts its raw
 * arguments and forwards them to the typed method.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavControllerParamsG;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerParamsDefinitionG extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public NavControllerParamsDefinitionG(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavControllerParamsG createNavControllerParamsDependencyG(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // This null check labels the argument "parameters", so a null holder reports that name in
        // its failure message. Nothing else in the method reads the holder.
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        return new NavControllerParamsG((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerParamsDependencyG((Scope) scope, (DefinitionParameters) parameters);
    }
}
