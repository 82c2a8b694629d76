/*
 * A pending callback whose dispatch notifies the listener given at construction; the host argument
 * is accepted but not kept.
 */
package com.galdalor.android.identity;

public final class DisposeAction extends PendingCallback {
    final ListenerHost.Listener listener;

    public DisposeAction(ListenerHost host, ListenerHost.Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void dispatch() {
        this.listener.notifyListener();
    }
}
