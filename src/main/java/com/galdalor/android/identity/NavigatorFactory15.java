/*
 * Koin definition that builds a NavigationBackAction around the NavController already defined in
 * the same scope. Koin calls invoke with the scope and the definition parameters, and invoke
 * passes them on to the typed create.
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

public final class NavigatorFactory15 extends Lambda implements Function2 {
    /**
     * Holds no state, so the one shared instance serves every resolution.
     */
    public static final NavigatorFactory15 INSTANCE = new NavigatorFactory15();

    public NavigatorFactory15() {
        super(2);
    }

    @NotNull
    public final NavigationBackAction create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The definition parameters are not used. Koin throws if the scope cannot provide a
        // NavController without a qualifier.
        return new NavigationBackAction((NavController) scope.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting the untyped arguments raises ClassCastException if anything other than a Scope
        // and DefinitionParameters arrives.
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
