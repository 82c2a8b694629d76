package com.galdalor.android.identity;

import java.util.concurrent.ThreadFactory;

/**
 * Thread-factory worker that adds only a mutable keep-alive time, starting at 0, exposed through a
 * getter and setter.
 */
public final class KeepAliveThreadPool extends ThreadFactoryWorker {
    private long keepAliveTime = 0;

    public KeepAliveThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }

    public long getKeepAliveTime() {
        return this.keepAliveTime;
    }

    public void setKeepAliveTime(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }
}
