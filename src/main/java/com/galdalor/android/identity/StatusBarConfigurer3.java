/*
 * A one-argument function that sets the stored attribute color as the backdrop color of a
 * ViewInsetsApplier.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarConfigurer3 extends Lambda implements Function1 {
    /**
     * The color given at construction, applied on every invoke.
     */
    final TextColor.AttributeColor statusBarBuilder;

    public StatusBarConfigurer3(TextColor.AttributeColor attribute) {
        super(1);
        this.statusBarBuilder = attribute;
    }

    /**
     * Generic bridge: casts the argument to ViewInsetsApplier and returns Unit, as Function1
     * requires.
     */
    public Object invoke(Object obj) {
        invoke((ViewInsetsApplier) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier viewInsetsApplier) {
        Intrinsics.checkNotNullParameter(viewInsetsApplier, "$this$statusBar");
        viewInsetsApplier.setBackdropColor(this.statusBarBuilder);
    }
}
