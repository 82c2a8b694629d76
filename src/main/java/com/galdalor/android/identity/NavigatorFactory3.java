/*
 * A two-argument Koin definition that yields a CardsManagementStepViewModel. It first asks the
 * captured scope for an existing one, passing the definition parameters through a ProviderLambda.
 * If none is found, it builds a NavControllerNavigator8 from the NavController at parameter index
 * 0.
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

public final class NavigatorFactory3 extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactory3(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final CardsManagementStepViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The scope argument is only checked for null; the lookup uses the scope captured at
        // construction.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // getOrNull returns null instead of throwing when nothing is found, and that null selects
        // the fallback below.
        CardsManagementStepViewModel cardsManagementStepViewModel = (CardsManagementStepViewModel) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(CardsManagementStepViewModel.class), null, new ProviderLambda(parametersHolder));
        // The first definition parameter must be a NavController, and it is read whether or not
        // the lookup succeeded.
        NavController navController = (NavController) parametersHolder.get(0);
        return cardsManagementStepViewModel == null ? new NavControllerNavigator8(navController) : cardsManagementStepViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
