/*
 * Koin definition, registered as navCallback, that builds an AccountDetailsNavigator around a
 * NavController the caller passes in at injection time. Nothing is looked up in the scope; invoke
 * only casts Koin's arguments and calls create.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.AccountDetailsNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavCallbackFactory extends Lambda implements Function2 {
    public static final NavCallbackFactory INSTANCE = new NavCallbackFactory();

    public NavCallbackFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final AccountDetailsNavigator create(@NotNull Scope scope, @NotNull DefinitionParameters parametersId) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersId, "parameters");
        // The NavController must be the first definition parameter. If no parameter is passed, or
        // that slot holds another type, this line throws instead of returning a navigator.
        return new AccountDetailsNavigator((NavController) parametersId.get(0));
    }
}
