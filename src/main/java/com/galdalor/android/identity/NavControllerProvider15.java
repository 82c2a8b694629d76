/*
 * Serves as a Koin factory definition for ResultCallback14. It first asks the captured scope for a
 * registered ResultCallback14 using the same parameters. If none is found, it falls back to a
 * ComposeMessageNavigator built from the NavController passed as the first parameter.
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

public final class NavControllerProvider15 extends Lambda implements Function2 {
    final Scope this_getNavControllerInstance;

    public NavControllerProvider15(Scope scope) {
        super(2);
        this.this_getNavControllerInstance = scope;
    }

    @NotNull
    public final ResultCallback14 create(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.this_getNavControllerInstance;
        ConstantProvider16 constantProvider = new ConstantProvider16(parameters);
        // getOrNull returns null when nothing is bound, which lets the fallback below run instead
        // of an exception being thrown.
        ResultCallback14 callback = (ResultCallback14) scope.getOrNull(Reflection.getOrCreateKotlinClass(ResultCallback14.class), null, constantProvider);
        // The first parameter is read and cast to NavController even when a callback was found, so
        // a call without a NavController at index 0 fails either way.
        NavController navController = (NavController) parameters.get(0);
        return callback == null ? new ComposeMessageNavigator(navController) : callback;
    }

    @Override
    public Object invoke(Object factory, Object parameters) {
        return create((Scope) factory, (DefinitionParameters) parameters);
    }
}
