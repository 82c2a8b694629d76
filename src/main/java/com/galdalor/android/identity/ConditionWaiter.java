/*
 * Waits for a set of keys tracked by a ConditionLock and releases them when closed. await and
 * close both run under the owner's lock, so reading key availability and changing the counts never
 * overlap. await sleeps on the owner's condition between checks, and close passes -1 for this
 * waiter's keys to adjustKeyCounts.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionWaiter implements KeyedLock.Waiter {
    final ConditionLock owner;
    private final long startMillis;
    private final long timeoutMillis;
    @NotNull
    private final List<Object> keys;

    public ConditionWaiter(ConditionLock conditionLock, long startMillis, long timeoutMillis, List keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.owner = conditionLock;
        this.startMillis = startMillis;
        this.timeoutMillis = timeoutMillis;
        this.keys = (List<Object>) keys;
    }

    // Waits until the keys become available or the timeout measured from startMillis elapses.
    @Override
    public boolean await() {
        try {
            Lock lock = this.owner.getLock();
            ConditionLock conditionLock = this.owner;
            lock.lock();
            try {
                boolean acquired;
                while (true) {
                    // Elapsed time counts from startMillis, not from this call, so time spent
                    // before await counts against the limit: with startMillis 1000, timeoutMillis
                    // 500 and now 1200, elapsed is 200 and at most 300 ms more are waited.
                    long elapsed = ConditionLock.currentTime(conditionLock) - this.startMillis;
                    if (elapsed < this.timeoutMillis) {
                        if (ConditionLock.areKeysAvailable(conditionLock, this.keys)) {
                            acquired = true;
                            break;
                        }
                        // True means the condition was signalled before the remaining time ran
                        // out, so the loop checks the keys again; false means the time is up and
                        // the method returns false.
                        if (conditionLock.getCondition().await(this.timeoutMillis - elapsed, TimeUnit.MILLISECONDS)) {
                            continue;
                        }
                    }
                    acquired = false;
                    break;
                }
                Unit unit = Unit.INSTANCE;
                return acquired;
            } finally {
                lock.unlock();
            }
        } catch (Throwable throwable) {
            // Rethrows any failure, including InterruptedException from the condition wait,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close() {
        Lock lock = this.owner.getLock();
        ConditionLock conditionLock = this.owner;
        lock.lock();
        try {
            ConditionLock.adjustKeyCounts(conditionLock, this.keys, -1);
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
