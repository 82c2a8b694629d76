/*
 * When called, removes one listener from the listeners collection held by a registration's owner.
 */
package com.galdalor.android.identity;

public final class RemoveListenerAction implements VoidAction {

    final ListenerRegistry.Registration outer;
    final ListenerRegistry.Listener listener;

    public RemoveListenerAction(ListenerRegistry.Registration outer, ListenerRegistry.Listener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void call() {
        // Reaches through the registration to its owner, so that owner and its listeners field
        // must be non-null when the action runs.
        this.outer.owner.listeners.remove(this.listener);
    }
}
