/*
 * Block for handleSystemBars that applies insets first, then configures the status bar with a
 * StatusBarConfigurator3 built from the held TextColor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsConfigLambda extends Lambda implements Function1 {
    final TextColor screen;

    public SystemBarsConfigLambda(TextColor screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the generic invoke to the typed overload, so an argument that is not a
        // SystemBarsScope throws ClassCastException.
        invoke((SystemBarsScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope SystemBarsScope) {
        Intrinsics.checkNotNullParameter(SystemBarsScope, "$this$handleSystemBars");
        SystemBarsScope.applyInsets();
        SystemBarsScope.statusBar(new StatusBarConfigurator3(screen));
    }
}
