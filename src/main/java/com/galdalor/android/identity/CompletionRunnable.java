/*
 * A Runnable that hands a pending result to the listener held by a ThreadSafeListenerWrapper, if
 * one is still set.
 */
package com.galdalor.android.identity;

public final class CompletionRunnable implements Runnable {
    final ThreadSafeListenerWrapper owner;
    final PendingResult task;

    public CompletionRunnable(ThreadSafeListenerWrapper threadSafeListenerWrapper, PendingResult pendingResult) {
        this.owner = threadSafeListenerWrapper;
        this.task = pendingResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The null check and the callback both run under the wrapper's lock, so a listener cleared
        // under that lock gets either the whole callback or nothing. If the listener is null, the
        // result is dropped.
        synchronized (ThreadSafeListenerWrapper.getLock(this.owner)) {
            ThreadSafeListenerWrapper threadSafeListenerWrapper = this.owner;
            if (ThreadSafeListenerWrapper.getListener(threadSafeListenerWrapper) != null) {
                ThreadSafeListenerWrapper.getListener(threadSafeListenerWrapper).onComplete(this.task);
            }
        }
    }
}
