/*
 * Runnable that, when run, calls InterruptSafeOwner.runWithNotifier with the runner and notifier
 * given at construction.
 */
package com.galdalor.android.identity;

public final class TestRunNotifierTask extends FailableRunnable {
    final InterruptSafeOwner runner;
    final org.junit.runner.notification.a notifier;

    public TestRunNotifierTask(final InterruptSafeOwner runner, final org.junit.runner.notification.a notifier) {
        super();
        this.runner = runner;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        InterruptSafeOwner.runWithNotifier(this.runner, this.notifier);
    }
}
