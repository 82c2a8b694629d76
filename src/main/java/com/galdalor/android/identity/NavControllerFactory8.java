/*
 * Koin definition lambda that ignores its scope and parameters and returns the activity's
 * NavController each time it runs. The generic invoke casts both arguments and delegates. A null
 * argument fails the checks, which report the receiver or parameter name.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerFactory8 extends Lambda implements Function2 {
    final MainActivity activity;

    public NavControllerFactory8(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final NavController createNavController(@NotNull Scope factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return activity.findNavController();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // An argument of another type throws ClassCastException here.
        return this.createNavController((Scope) scope, (DefinitionParameters) parameters);
    }
}
