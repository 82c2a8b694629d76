/*
 * A system-bar configuration block: it applies the scope's defaults, then sets the status bar
 * using a configurator built from the captured text color.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsConfigurer2 extends Lambda implements Function1 {
    public SystemBarsConfigurer2(TextColor colorSpec) {
        super(1);
        this.host = colorSpec;
    }

    final TextColor host;

    @Override
    public Object invoke(Object o) {
        // The generic Object argument is cast to SystemBarsScope; any other type throws
        // ClassCastException.
        invoke((SystemBarsScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope $this$handleSystemBars) {
        Intrinsics.checkNotNullParameter($this$handleSystemBars, "$this$handleSystemBars");
        $this$handleSystemBars.applyDefaults();
        // This runs after applyDefaults, so the captured color setting is the last status-bar call
        // made.
        $this$handleSystemBars.statusBar(new StatusBarConfigurator(host));
    }
}
