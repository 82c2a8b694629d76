/*
 * Lets a ForkJoinPool worker block while MultiLockGuard.lockAll runs for the owner, so the pool
 * may add a thread to keep its parallelism.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ForkJoinPool;

public final class ReleaseBlocker implements ForkJoinPool.ManagedBlocker {

    private boolean released;

    final MultiLockGuard owner;

    private ReleaseBlocker(MultiLockGuard multiLockGuard) {
        this.owner = multiLockGuard;
    }

    @Override
    public boolean block() throws InterruptedException {
        MultiLockGuard.lockAll(owner);
        released = true;
        return true;
    }

    @Override
    public boolean isReleasable() {
        return released;
    }
}
