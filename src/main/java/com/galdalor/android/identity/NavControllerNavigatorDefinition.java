/*
 * Koin factory producing a CreatePocketGoalNavigator: it builds a new PocketReviewNavigator around
 * the NavController at position 0, with no lookup in the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NavControllerNavigatorDefinition extends Lambda implements Function2 {
    public static final NavControllerNavigatorDefinition INSTANCE = new NavControllerNavigatorDefinition();

    public NavControllerNavigatorDefinition() {
        super(2);
    }

    @NotNull
    public final CreatePocketGoalNavigator create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        NavController navController = (NavController) parametersHolder.get(0);
        // No existing binding is consulted here, unlike the navigation definitions that use
        // getOrNull, so a scope binding cannot replace this navigator.
        return new PocketReviewNavigator(navController);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
