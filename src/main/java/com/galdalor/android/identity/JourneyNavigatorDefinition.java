/*
 * Koin definition for JourneyNavigation that prefers a binding from the scope and otherwise builds
 * a JourneyNavigator around the NavController the caller passed.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.JourneyNavigator;
import com.zaldedor.mobile.JourneyNavigation;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JourneyNavigatorDefinition extends Lambda implements Function2 {
    public static final JourneyNavigatorDefinition INSTANCE = new JourneyNavigatorDefinition();

    public JourneyNavigatorDefinition() {
        super(2);
    }

    @NotNull
    public final JourneyNavigation create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The caller's parameters are wrapped in ValueSupplier9 and given to the lookup as its
        // parameter supplier; getOrNull returns null when nothing is bound.
        JourneyNavigation navigation = (JourneyNavigation) scope2.getOrNull(Reflection.getOrCreateKotlinClass(JourneyNavigation.class), null, new ValueSupplier9(parametersHolder));
        // Read even when a binding was found, so position 0 must still hold a NavController or the
        // cast fails.
        NavController navController = (NavController) parametersHolder.get(0);
        return navigation == null ? new JourneyNavigator(navController) : navigation;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
