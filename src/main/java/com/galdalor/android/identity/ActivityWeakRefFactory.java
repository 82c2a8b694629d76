/*
 * A two-argument Koin definition function that builds a WeakActivityHolder for the captured
 * MainActivity. invoke casts its arguments to the scope and the definition parameters and passes
 * them to createWeakActivityHolder. That method wraps the activity and pairs it with a
 * LoginBranding resolved from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActivityWeakRefFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public ActivityWeakRefFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final WeakActivityHolder createWeakActivityHolder(@NotNull Scope single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The activity is held only through a WeakReference, so the holder does not keep it
        // reachable on its own. LoginBranding is resolved from the same scope with no qualifier
        // and no parameters, so it must be defined there or Koin's get throws.
        return new WeakActivityHolder(new WeakReference<>(this.activity), (LoginBranding) single.get(Reflection.getOrCreateKotlinClass(LoginBranding.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.createWeakActivityHolder((Scope) scope, (DefinitionParameters) parameters);
    }
}
