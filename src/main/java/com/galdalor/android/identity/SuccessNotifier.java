/*
 * Runnable that delivers a task's result to its owner's success listener, but only if a listener
 * is set.
 */
package com.galdalor.android.identity;

public final class SuccessNotifier implements Runnable {
    final ResultHolder owner;
    final Task2 result;

    public SuccessNotifier(ResultHolder resultHolder, Task2 task2) {
        this.owner = resultHolder;
        this.result = task2;
    }

    @Override
    public final void run() {
        // The listener is checked and called under the owner's lock, so code holding that lock
        // cannot change it between the null check and the call.
        synchronized (ResultHolder.getLock(this.owner)) {
            if (ResultHolder.getListener(this.owner) != null) {
                ResultHolder.getListener(this.owner).onSuccess(this.result.getResult());
            }
        }
    }
}
