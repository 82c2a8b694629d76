/*
 * Adapts a PendingAction to Runnable, so each run call forwards to perform on the action passed to
 * the constructor.
 */
package com.galdalor.android.identity;

public final class DelegatingRunnable implements Runnable {
    final PendingAction target;

    public DelegatingRunnable(PendingAction action) {
        this.target = action;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.target.perform();
    }
}
