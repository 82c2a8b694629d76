/*
 * A task that, when asked for its delay, releases a one-shot latch and returns -1, so a thread
 * waiting on getLatch stays blocked until something calls getDelayNanos.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;

public final class AwaitIdleTask extends Task {
    @NotNull
    private final CountDownLatch latch;

    public AwaitIdleTask() {
        super(Intrinsics.stringPlus(HttpUtil.okHttpName, " awaitIdle"), false);
        // With a count of one, the first getDelayNanos call opens the latch, and later calls
        // change nothing.
        this.latch = new CountDownLatch(1);
    }

    @NotNull
    public final CountDownLatch getLatch() {
        return this.latch;
    }

    @Override
    public long getDelayNanos() {
        this.latch.countDown();
        return -1L;
    }
}
