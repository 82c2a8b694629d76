/*
 * Runnable that hands one test object and a notifier to the owner's execute method.
 */
package com.galdalor.android.identity;

public final class TestRunnable implements Runnable {
    final InterruptSafeOwner owner;
    final Object testObject;
    final org.junit.runner.notification.a notifier;

    public TestRunnable(InterruptSafeOwner interruptSafeOwner, Object obj, org.junit.runner.notification.a aVar) {
        this.owner = interruptSafeOwner;
        this.testObject = obj;
        this.notifier = aVar;
    }

    @Override
    public void run() {
        // Runs on whatever thread calls run; all three values are fixed at construction.
        this.owner.execute(this.testObject, this.notifier);
    }
}
