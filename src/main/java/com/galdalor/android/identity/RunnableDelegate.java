/*
 * A Runnable that calls evict on its CacheEvictor each time it runs.
 */
package com.galdalor.android.identity;

public final class RunnableDelegate implements Runnable {
    final CacheEvictor task;

    public RunnableDelegate(final CacheEvictor evictor) {
        this.task = evictor;
    }

    @Override
    public void run() {
        task.evict();
    }
}
