package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StatusBarConfigurer2 extends LambdaBase implements SingleArgBlock {
    final BackdropColor backdropColor;

    public StatusBarConfigurer2(BackdropColor backdropColor) {
        super(1);
        this.backdropColor = backdropColor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ViewInsetsApplier) obj);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ViewInsetsApplier viewInsetsApplier) {
        Intrinsics.checkNotNullParameter(viewInsetsApplier, "$this$statusBar");
        // Applies the default insets with the backdrop colour, then records the same colour on the
        // applier.
        ViewInsetsApplier.applyInsetsDefault(viewInsetsApplier, viewInsetsApplier, this.backdropColor, null, 2, null);
        viewInsetsApplier.setBackdropColor(this.backdropColor);
    }
}
