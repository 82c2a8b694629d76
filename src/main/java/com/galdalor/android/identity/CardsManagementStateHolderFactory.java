/*
 * Supplies the cards management state holder to the Koin container. If the captured scope already
 * resolves a CardsManagementStateHolder, that instance wins. Otherwise a default holder is built
 * around the NavController passed as the first definition parameter.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementStateHolderFactory extends Lambda implements Function2 {
    final Scope scope;

    public CardsManagementStateHolderFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final CardsManagementStateHolder create(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.scope;
        CreatorFactory creatorFactory = new CreatorFactory(parameters);
        // Passes the call's own parameters on through the creator, so a registered override is
        // created with the same parameters as this lookup.
        CardsManagementStateHolder stateHolder = (CardsManagementStateHolder) scope.getOrNull(Reflection.getOrCreateKotlinClass(CardsManagementStateHolder.class), null, creatorFactory);
        // Runs before the choice of result, so the first parameter is read and cast even when an
        // override is found.
        NavController navController = (NavController) parameters.get(0);
        return stateHolder == null ? new DefaultCardsManagementStateHolder(navController) : stateHolder;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
