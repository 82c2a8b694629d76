/*
 * One-argument function that configures a ViewInsetsApplier for the status bar with the captured
 * backdrop color. invoke casts its argument, applies the default insets handling with that color,
 * and then stores the same color on the applier.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarConfigurer2 extends Lambda implements Function1 {
    final BackdropColor backdropColor;

    public StatusBarConfigurer2(BackdropColor backdropColor) {
        super(1);
        this.backdropColor = backdropColor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ViewInsetsApplier) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier viewInsetsApplier) {
        Intrinsics.checkNotNullParameter(viewInsetsApplier, "$this$statusBar");
        ViewInsetsApplier.applyInsetsDefault(viewInsetsApplier, viewInsetsApplier, this.backdropColor, null, 2, null);
        // Runs after the insets are applied, so storing the color is the last step.
        viewInsetsApplier.setBackdropColor(this.backdropColor);
    }
}
