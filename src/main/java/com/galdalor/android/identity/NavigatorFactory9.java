/*
 * A two-argument Koin factory function that produces an ActionHandler4. It first asks the captured
 * scope for a registered handler, forwarding the definition parameters through ValueSupplier9. If
 * that lookup returns null, it falls back to an ActivateCardCvvNavigator built on the
 * NavController passed as parameter 0.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorFactory9 extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactory9(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ActionHandler4 create(@NotNull Scope factoryScope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        ActionHandler4 actionHandler = (ActionHandler4) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(ActionHandler4.class), null, new ValueSupplier9(parametersHolder));
        // Parameter 0 is read and cast before the null check, so it must be a NavController even
        // when the lookup succeeds.
        NavController navController = (NavController) parametersHolder.get(0);
        if (actionHandler == null) {
            actionHandler = new ActivateCardCvvNavigator(navController);
        }
        return actionHandler;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
