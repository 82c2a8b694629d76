/*
 * Dispatches one test event: it passes the stored TestDescription to the e method of each
 * RunListener it is given, and the notifier is also handed to the ListenerNotifier3 base.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

public final class ListenerNotifier extends ListenerNotifier3 {
    final org.junit.runner.notification.a notifier;
    final TestDescription description;

    public ListenerNotifier(org.junit.runner.notification.a notifier, TestDescription testDescription) {
        super(notifier);
        this.notifier = notifier;
        this.description = testDescription;
    }

    @Override
    public void dispatchTo(RunListener runListener) throws Exception {
        runListener.e(this.description);
    }
}
