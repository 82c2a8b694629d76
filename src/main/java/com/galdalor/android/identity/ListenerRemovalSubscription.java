/*
 * Action that, when called, removes the held listener from the listeners collection of the hub the
 * subscription belongs to.
 */
package com.galdalor.android.identity;

public final class ListenerRemovalSubscription implements VoidAction {
    final ListenerHub.Subscription subscription;
    final ListenerHub.Listener listener;

    public ListenerRemovalSubscription(ListenerHub.Subscription subscription, ListenerHub.Listener listener) {
        this.subscription = subscription;
        this.listener = listener;
    }

    @Override
    public void call() {
        this.subscription.this$0.listeners.remove(this.listener);
    }
}
