/*
 * An action that, when called, removes the given subscriber from its PublishSubject.
 */
package com.galdalor.android.identity;

public final class ScheduledTaskRunner implements Action0 {
    final PublishSubject owner;
    final PublishSubject.ConnectedSubscriber task;

    public ScheduledTaskRunner(PublishSubject publishSubject, PublishSubject.ConnectedSubscriber connectedSubscriber) {
        this.owner = publishSubject;
        this.task = connectedSubscriber;
    }

    @Override
    public void call() {
        // Both references are held here, so the subject and subscriber stay reachable until this
        // action is dropped.
        this.owner.remove(this.task);
    }
}
