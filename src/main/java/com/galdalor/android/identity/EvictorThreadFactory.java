/*
 * Wraps another ThreadFactory: each thread comes from the delegate and gets " (Evictor)" appended
 * to its name, so "worker-1" becomes "worker-1 (Evictor)".
 */
package com.galdalor.android.identity;

import java.util.concurrent.ThreadFactory;

public final class EvictorThreadFactory implements ThreadFactory {
    final ThreadFactory delegate;
    final CacheEvictor owner;

    public EvictorThreadFactory(CacheEvictor owner, ThreadFactory delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.setName(thread.getName() + " (" + "Evictor" + ")");
        return thread;
    }
}
