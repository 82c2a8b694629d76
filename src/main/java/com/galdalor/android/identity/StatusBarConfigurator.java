/*
 * A one-argument lambda that sets a status bar's backdrop color to the captured TextColor. The
 * untyped invoke casts its argument to ViewInsetsApplier and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarConfigurator extends Lambda implements Function1 {
    final TextColor $statusBarConfig;

    public StatusBarConfigurator(TextColor $statusBarConfig) {
        super(1);
        this.$statusBarConfig = $statusBarConfig;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ViewInsetsApplier) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier statusBar) {
        // A null receiver is rejected before any color is applied.
        Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
        statusBar.setBackdropColor(this.$statusBarConfig);
    }
}
