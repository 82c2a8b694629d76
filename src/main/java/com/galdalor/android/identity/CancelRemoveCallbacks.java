/*
 * Cancellation handler that removes a pending Runnable from the owner's Handler. The cause is
 * ignored, so it acts the same on completion, cancellation or failure.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class CancelRemoveCallbacks extends Lambda implements Function1 {

    final PageContainer owner;

    final Runnable callback;

    public CancelRemoveCallbacks(PageContainer owner, Runnable callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        // The Function1 contract needs a return value, so Unit is returned after the work.
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@Nullable Throwable cause) {
        PageContainer.getHandler(owner).removeCallbacks(callback);
    }
}
