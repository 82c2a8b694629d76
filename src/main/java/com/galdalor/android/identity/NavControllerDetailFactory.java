/*
 * Builds a CookiesManagementNavigator from the scope's NavController for the factory registered
 * under that type and bound to CookiesManagementListener; each lookup of either type gets its own
 * navigator.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavControllerDetailFactory extends Lambda implements Function2 {
    public static final NavControllerDetailFactory INSTANCE = new NavControllerDetailFactory();

    public NavControllerDetailFactory() {
        super(2);
    }

    /**
     * NavController is the only lookup; if the scope cannot supply it, Koin throws and nothing is
     * constructed.
     */
    @NotNull
    public final CookiesManagementNavigator invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object navController = $this$factory.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        return new CookiesManagementNavigator((NavController) navController);
    }

    /**
     * Untyped Function2 form that Koin invokes, forwarding to the typed overload.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
