/*
 * Listener notification that, when dispatched to a RunListener, calls its c method with the
 * ErrorHandler captured at construction; the notifier goes to the base class and is also kept in a
 * field.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

public final class SingleTestRunner extends SafeListenerNotifier {
    final org.junit.runner.notification.a listener;
    final ErrorHandler description;

    public SingleTestRunner(org.junit.runner.notification.a notifier, ErrorHandler errorHandler) {
        super(notifier);
        this.listener = notifier;
        this.description = errorHandler;
    }

    @Override
    public void dispatchTo(RunListener runListener) throws Exception {
        runListener.c(this.description);
    }
}
