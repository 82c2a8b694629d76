/*
 * One-argument function run against a SystemBarsScope. It configures the status bars through a
 * StatusBarConfigurer2 built from the stored options.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsConfigurator2 extends Lambda implements Function1 {
    final SystemBarsOptions options;

    public SystemBarsConfigurator2(SystemBarsOptions options) {
        super(1);
        this.options = options;
    }

    @Override
    public Object invoke(Object arg) {
        // Casts to SystemBarsScope, delegates to the typed overload and returns Unit. An argument
        // of another type throws ClassCastException.
        invoke((SystemBarsScope) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        Intrinsics.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        systemBarsScope.statusBars(new StatusBarConfigurer2(this.options));
    }
}
