package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument factory that resolves a SettingsViewModel from the captured scope and falls back to
 * a default one.
 */
public final class NavigatorFactory11 extends Lambda implements Function2 {
    final Scope2 scope;

    public NavigatorFactory11(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final SettingsViewModel createNavigator(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
        NavController navController;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        SettingsViewModel settingsViewModel = (SettingsViewModel) this.scope.get(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new ParametersDefinition(parameters));
        // The cast runs even when the scope lookup succeeded, so a non-NavController value from
        // parameters.a() throws ClassCastException here.
        navController = (NavController) parameters.a();
        // A null from the scope lookup falls back to a DefaultSettingsViewModel built on that
        // NavController.
        return settingsViewModel != null ? settingsViewModel : new DefaultSettingsViewModel(navController);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
