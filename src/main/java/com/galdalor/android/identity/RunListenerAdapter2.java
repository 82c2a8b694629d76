/*
 * Notification step built around a JUnit notifier object: dispatchTo passes the stored
 * ScopeContext to the given RunListener by calling its d method, and any exception from that call
 * propagates to the caller.
 */
package com.galdalor.android.identity;

import org.junit.runner.notification.RunListener;

public final class RunListenerAdapter2 extends ListenerNotifier3 {
    final org.junit.runner.notification.a notifier;
    final ScopeContext description;

    public RunListenerAdapter2(org.junit.runner.notification.a aVar, ScopeContext scopeContext) {
        super(aVar);
        this.notifier = aVar;
        this.description = scopeContext;
    }

    @Override
    public void dispatchTo(RunListener runListener) throws Exception {
        runListener.d(this.description);
    }
}
