package com.galdalor.android.identity;

/**
 * Removes the captured listener from the registration's listener collection each time it is
 * called.
 */
public final class RemoveListenerAction2 implements VoidAction {
    final ListenerRegistry.Listener $listener;
    final ListenerRegistry.Registration this$0;

    public RemoveListenerAction2(final ListenerRegistry.Registration registration, final ListenerRegistry.Listener listener) {
        this.this$0 = registration;
        this.$listener = listener;
    }

    @Override 
    public void call() {
        this.this$0.listeners.remove(this.$listener);
    }
}
