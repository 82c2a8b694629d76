/*
 * Forwards task results to a completion listener on a given executor until it is cancelled.
 * onCancel clears the listener under a lock, and after that onResult posts nothing.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ThreadSafeListenerWrapper implements ResultCallback16 {
    private final Executor executor;
    @GuardedBy("mLock")
    @Nullable
    private CompletionListener4 listener;
    private final Object lock = new Object();

    public ThreadSafeListenerWrapper(@NonNull Executor executor, @NonNull CompletionListener4 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Public static accessors hand out the listener and its lock object. onResult and onCancel
     * touch the listener only while holding that lock.
     */
    public static CompletionListener4 getListener(ThreadSafeListenerWrapper threadSafeListenerWrapper) {
        return threadSafeListenerWrapper.listener;
    }

    public static Object getLock(ThreadSafeListenerWrapper threadSafeListenerWrapper) {
        return threadSafeListenerWrapper.lock;
    }

    @Override
    public final void onResult(@NonNull Task2 task2) {
        // The lock covers only the null check, and the runnable is posted after the lock is
        // released. A cancel that lands between the check and the post does not stop that one
        // runnable from being posted.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompletionRunnable(this, task2));
    }

    @Override
    public final void onCancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
