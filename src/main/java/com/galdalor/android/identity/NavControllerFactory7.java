/*
 * A Koin factory definition that supplies a JourneyNavigator. It prefers one already registered in
 * the captured scope and otherwise falls back to a default navigator that wraps a NavController.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import com.zaldedor.mobile.card_registration.JourneyNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerFactory7 extends Lambda implements Function2 {
    final Scope koinScope;

    public NavControllerFactory7(Scope scope2) {
        super(2);
        this.koinScope = scope2;
    }

    /**
     * The definition parameters are passed along to the scope lookup. Their element at index 0 is
     * read as a NavController on every call, even when a registered navigator is found. A missing
     * or wrongly typed first parameter therefore fails here whichever branch is chosen.
     */
    @NotNull
    public final JourneyNavigator createNavigator(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope2 = this.koinScope;
        JourneyNavigator navigator = (JourneyNavigator) scope2.getOrNull(Reflection.getOrCreateKotlinClass(JourneyNavigator.class), null, new ReturnValueLambda(parameters));
        NavController navController = (NavController) parameters.get(0);
        // A null result from getOrNull means nothing is registered, and only then is
        // DefaultJourneyNavigator created.
        return navigator == null ? new DefaultJourneyNavigator(navController) : navigator;
    }

    @Override
    public Object invoke(Object factory, Object parameters) {
        return createNavigator((Scope) factory, (DefinitionParameters) parameters);
    }
}
