/*
 * A one-argument function that sets the backdrop colour of a ViewInsetsApplier to the captured
 * attribute colour. The generic invoke casts its argument and forwards to the typed overload.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarConfigurer extends Lambda implements Function1 {
    final TextColor.AttributeColor $barBuilder;

    public StatusBarConfigurer(TextColor.AttributeColor attribute) {
        super(1);
        this.$barBuilder = attribute;
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a ViewInsetsApplier fails this cast before any colour is set.
        this.invoke((ViewInsetsApplier) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
        Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
        $this$statusBar.setBackdropColor(this.$barBuilder);
    }
}
