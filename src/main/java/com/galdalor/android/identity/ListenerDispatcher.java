/*
 * Notifies one RunListener by calling its f method with the held ErrorHandler. The notifier given
 * to the constructor is also passed to the superclass.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

public final class ListenerDispatcher extends ListenerNotifier3 {

    final org.junit.runner.notification.a notifier;
    final ErrorHandler errorHandler;

    public ListenerDispatcher(org.junit.runner.notification.a notifier, ErrorHandler errorHandler) {
        super(notifier);
        this.notifier = notifier;
        this.errorHandler = errorHandler;
    }

    @Override
    public void dispatchTo(RunListener listener) throws Exception {
        // Any exception the listener throws propagates to the caller, as dispatchTo declares
        // Exception.
        listener.f(errorHandler);
    }
}
