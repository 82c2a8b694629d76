/*
 * Dispatches one stored event value to each JUnit RunListener it is handed.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

public final class ListenerNotifier2 extends ListenerNotifier3 {
    final org.junit.runner.notification.a notifier;
    final ErrorInfo testListener;

    public ListenerNotifier2(org.junit.runner.notification.a notifier, ErrorInfo errorInfo) {
        super(notifier);
        this.notifier = notifier;
        this.testListener = errorInfo;
    }

    /**
     * Calls the same listener method with the ErrorInfo captured at construction on every
     * dispatch.
     */
    @Override
    public void dispatchTo(RunListener runListener) throws Exception {
        runListener.a(this.testListener);
    }
}
