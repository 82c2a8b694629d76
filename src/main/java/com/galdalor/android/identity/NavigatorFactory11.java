/*
 * Koin factory function that returns a SettingsViewModel. It returns the one the captured scope
 * resolves, or otherwise a DefaultSettingsViewModel built from a NavController taken as the first
 * definition parameter. invoke casts its two arguments and delegates to createNavigator.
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

public final class NavigatorFactory11 extends Lambda implements Function2 {
    /**
     * Scope captured at construction. Lookups go to it, not to the factory scope passed to
     * createNavigator.
     */
    final Scope scope;

    public NavigatorFactory11(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final SettingsViewModel createNavigator(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        NavController navController;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // getOrNull yields null instead of throwing when nothing is found. The definition
        // parameters are handed on through ValueSupplier9.
        SettingsViewModel settingsViewModel = (SettingsViewModel) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new ValueSupplier9(parameters));
        // The cast runs even when the scope lookup succeeded, so a non-NavController value from
        // parameters.get(0) throws ClassCastException here.
        navController = (NavController) parameters.get(0);
        // If the lookup finds a model, that model is returned and the NavController goes unused.
        // If the lookup gives null, the NavController is wrapped in a new default model.
        return settingsViewModel != null ? settingsViewModel : new DefaultSettingsViewModel(navController);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments must be a Scope and then DefinitionParameters, or the casts throw
        // ClassCastException.
        return createNavigator((Scope) obj, (DefinitionParameters) obj2);
    }
}
