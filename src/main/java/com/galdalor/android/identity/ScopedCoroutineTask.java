/*
 * Coroutine job that turns the given block into a continuation at construction but starts it only
 * when onStart runs, through a cancellable start.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedCoroutineTask extends StandaloneCoroutineBase {
    @NotNull
    private final Continuation1 binding;

    public ScopedCoroutineTask(@NotNull CoroutineContext callerContext, @NotNull Function2 block) {
        super(callerContext, false);
        this.binding = CoroutineIntrinsics.createUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarter.startCancellable(this.binding, this);
    }
}
