/*
 * Chooses a system-bar icon colour that is readable against a fixed status-bar colour and applies
 * it to the SystemBarsScope receiver; the untyped invoke delegates to the typed one and returns
 * Unit.
 */
package com.galdalor.android.identity;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContrastBarsConfigurator extends Lambda implements Function1 {

    final int statusBarColor;

    public ContrastBarsConfigurator(final int statusBarColor) {
        super(1);
        this.statusBarColor = statusBarColor;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SystemBarsScope) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull final SystemBarsScope $this$handleSystemBars) {
        Intrinsics.checkNotNullParameter($this$handleSystemBars, "$this$handleSystemBars");
        final double contrastMaxIntensity = ColorUtils.calculateContrast(statusBarColor, Color.BLACK);
        // White (-1 is 0xFFFFFFFF) wins only when its contrast is strictly greater than black's,
        // so a tie goes to black. For example, a pure black bar gives a contrast of 21 against
        // white and 1 against black, so the icons turn white.
        final int textColor = (ColorUtils.calculateContrast(statusBarColor, Color.WHITE) > contrastMaxIntensity) ? -1 : Color.BLACK;
        $this$handleSystemBars.systemIconColor(textColor);
    }
}
