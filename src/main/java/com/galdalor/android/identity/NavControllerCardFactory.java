/*
 * Koin factory for CardNavigator, which the module also binds to CardNavigation, so both types
 * resolve to a new CardNavigator wrapping the scope's NavController.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavControllerCardFactory extends Lambda implements Function2 {
    public static final NavControllerCardFactory INSTANCE = new NavControllerCardFactory();

    public NavControllerCardFactory() {
        super(2);
    }

    /**
     * NavController is resolved with no qualifier or parameters and handed straight to the
     * constructor; nothing is kept between calls.
     */
    @NotNull
    public final CardNavigator invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object navController = $this$factory.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        return new CardNavigator((NavController) navController);
    }

    /**
     * Untyped Function2 form used by Koin; it casts both arguments and delegates.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
