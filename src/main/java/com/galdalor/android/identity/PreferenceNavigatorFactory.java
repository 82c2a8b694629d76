/*
 * Builds a PreferenceNavigator from the scope's NavController and AdvertisingPreferences for the
 * PreferenceNavigation factory registration. Each resolution returns a new navigator, and the
 * shared INSTANCE keeps no state.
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

public final class PreferenceNavigatorFactory extends Lambda implements Function2 {
    public static final PreferenceNavigatorFactory INSTANCE = new PreferenceNavigatorFactory();

    public PreferenceNavigatorFactory() {
        super(2);
    }

    /**
     * Callers see only the PreferenceNavigation interface; the lookups run NavController first and
     * then AdvertisingPreferences, and a failure in either stops construction.
     */
    @NotNull
    public final PreferenceNavigation invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object navController = $this$factory.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        Object preferences = $this$factory.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null);
        return new PreferenceNavigator((NavController) navController, (AdvertisingPreferences) preferences);
    }

    /**
     * Koin-facing Function2 form; it casts and forwards.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
