/*
 * Takes a list of locks as one unit and releases them together. acquire passes a ReleaseBlocker
 * for this guard to ForkJoinPool.managedBlock, which lets the pool compensate for a worker thread
 * that blocks while waiting.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.locks.Lock;

public final class MultiLockGuard implements ReleasableLock {
    private final List<Lock> locks;

    public MultiLockGuard(List<Lock> list) {
        this.locks = list;
    }

    // Lets the blocker take the locks of the given guard.
    public static void lockAll(MultiLockGuard guard) throws InterruptedException {
        guard.acquireLocks();
    }

    private void acquireLocks() throws InterruptedException {
        // Tracks only the locks actually taken, so an interrupt releases exactly those before
        // rethrowing.
        List<Lock> list = new ArrayList<>(this.locks.size());
        try {
            for (Lock lock : this.locks) {
                // Locks are taken in list order and can be interrupted while waiting.
                lock.lockInterruptibly();
                list.add(lock);
            }
        } catch (InterruptedException e) {
            releaseLocks(list);
            throw e;
        }
    }

    private void releaseLocks(List<Lock> list) {
        // Unlocks from last to first, the reverse of acquisition order.
        for (int size = list.size() - 1; size >= 0; size--) {
            list.get(size).unlock();
        }
    }

    @Override
    public ReleasableLock acquire() throws InterruptedException {
        ForkJoinPool.managedBlock(new ReleaseBlocker(this, null));
        return this;
    }

    public List<Lock> getLocks() {
        return this.locks;
    }

    @Override
    public void release() {
        // Unlocks every lock in the list, so call it only after acquire has returned successfully.
        releaseLocks(this.locks);
    }

}
