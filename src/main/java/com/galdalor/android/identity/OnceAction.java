/*
 * Guards the subscriber's shared children list with a double-checked terminated flag.
 */
package com.galdalor.android.identity;

/**
 * Clears the subscriber's children once, counting the change and marking it terminated.
 */
public final class OnceAction implements VoidAction {

    final BufferingSubscriber subscriber;

    public OnceAction(BufferingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call() {
        // The flag is checked again inside the lock so that racing calls clear the list and bump
        // the version only once. The outer check avoids locking once the subscriber is terminated.
        if (!this.subscriber.terminated) {
            synchronized (this.subscriber.children) {
                if (!this.subscriber.terminated) {
                    this.subscriber.children.clear();
                    this.subscriber.version++;
                    this.subscriber.terminated = true;
                }
            }
        }
    }
}
