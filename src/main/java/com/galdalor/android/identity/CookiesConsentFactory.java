/*
 * Builds a CookiesConsentNavigator for the CookiesConsent factory registration from three scope
 * lookups: NavController, Resettable and AnalyticsConsentListener. Every resolution returns a new
 * navigator, and the shared INSTANCE holds no fields.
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

public final class CookiesConsentFactory extends Lambda implements Function2 {
    public static final CookiesConsentFactory INSTANCE = new CookiesConsentFactory();

    public CookiesConsentFactory() {
        super(2);
    }

    /**
     * The lookups run in the order written, and each type must be defined for the calling scope;
     * the first missing one stops resolution with a Koin error before the navigator exists.
     */
    @NotNull
    public final CookiesConsent invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object navController = $this$factory.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        Object resettable = $this$factory.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null);
        Object consentListener = $this$factory.get(Reflection.getOrCreateKotlinClass(AnalyticsConsentListener.class), null, null);
        return new CookiesConsentNavigator((NavController) navController, (Resettable) resettable,
                (AnalyticsConsentListener) consentListener);
    }

    /**
     * Koin's Function2 entry; it casts the scope and parameters and calls the typed overload.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
