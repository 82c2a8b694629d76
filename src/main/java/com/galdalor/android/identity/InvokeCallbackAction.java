/*
 * Delays a call to BackgroundStyle.Builder.withBorder with a fixed TextColor until the function is
 * invoked. Each invoke applies the same border to the same builder and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0 {
    final BackgroundStyle.Builder builder;
    final TextColor border;

    public InvokeCallbackAction(BackgroundStyle.Builder builder, TextColor border) {
        super(0);
        this.builder = builder;
        this.border = border;
    }

    @Override
    public Object invoke() {
        this.applyBorder();
        return Unit.INSTANCE;
    }

    /**
     * The value returned by withBorder is discarded, so any effect must be on the builder itself.
     */
    public final void applyBorder() {
        this.builder.withBorder(this.border);
    }
}
