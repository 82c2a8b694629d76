/*
 * Subscriber for one numbered source of a ParentCoordinator. It forwards each item, and the end of
 * its stream, to the coordinator under its own index.
 */
package com.galdalor.android.identity;

public final class ParentSubscriber extends RxSubscriber {
    boolean completed;
    final ParentCoordinator parent;
    final int index;

    public ParentSubscriber(ParentCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
        // Requests parent.bufferSize items during construction, so the parent's buffer size must
        // already be set.
        request(parent.bufferSize);
    }

    public void requestMore(long n) {
        request(n);
    }

    @Override
    public void onCompleted() {
        if (this.completed) {
            return;
        }
        this.completed = true;
        // A null notification tells the parent that this index has finished.
        this.parent.combine(null, this.index);
    }

    @Override
    public void onNext(Object t) {
        if (this.completed) {
            return;
        }
        this.parent.combine(Notifications.next(t), this.index);
    }

    @Override
    public void onError(Throwable e) {
        if (this.completed) {
            ErrorPlugins.handleError(e);
            return;
        }
        // The error reaches the parent before the index is marked finished. Any error that arrives
        // afterwards goes to ErrorPlugins instead.
        this.parent.onError(e);
        this.completed = true;
        this.parent.combine(null, this.index);
    }
}
