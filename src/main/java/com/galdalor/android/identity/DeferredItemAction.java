/*
 * Zero-argument callback that sets the captured icon resource as the background of the captured
 * BackgroundStyle builder. The assignment happens when the callback is invoked, not when it is
 * built, and it repeats on every call.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredItemAction extends Lambda implements Function0 {
    final BackgroundStyle.Builder this$0;
    final IconResource $item;

    public DeferredItemAction(BackgroundStyle.Builder builder, IconResource drawableProvider) {
        super(0);
        this.this$0 = builder;
        this.$item = drawableProvider;
    }

    @Override
    public Object invoke() {
        applyBackground();
        return Unit.INSTANCE;
    }

    public final void applyBackground() {
        this.this$0.setBackground(this.$item);
    }
}
