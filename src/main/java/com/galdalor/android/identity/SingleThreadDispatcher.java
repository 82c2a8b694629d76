/*
 * Event loop specialised only by the thread given at construction, which getThread returns
 * unchanged.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SingleThreadDispatcher extends EventLoopBase {
    @NotNull
    private final Thread thread;

    public SingleThreadDispatcher(@NotNull Thread thread) {
        this.thread = thread;
    }

    @Override
    @NotNull
    public Thread getThread() {
        return this.thread;
    }
}
