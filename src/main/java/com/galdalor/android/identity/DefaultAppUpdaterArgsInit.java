/*
 * A builder block for app updater arguments that sets nothing, so arguments built with it keep the
 * builder's own defaults. The single shared INSTANCE is the fallback block that AppUpdaterArgsLazy
 * uses when a journey has no stored arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultAppUpdaterArgsInit extends Lambda implements Function1 {
    public static final DefaultAppUpdaterArgsInit INSTANCE = new DefaultAppUpdaterArgsInit();

    public DefaultAppUpdaterArgsInit() {
        super(1);
    }

    public final void configure(@NotNull AppUpdaterArgs.AppUpdaterArgsBuilder p) {
        // Only the null check runs, and no builder property is changed.
        Intrinsics.checkNotNullParameter(p, "$this$AppUpdaterArgs");
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument, runs the empty configuration and returns Unit, as a one-argument
        // Kotlin function must.
        configure((AppUpdaterArgs.AppUpdaterArgsBuilder) obj);
        return Unit.INSTANCE;
    }
}
