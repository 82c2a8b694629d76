/*
 * Inner subscriber that forwards values, completion and errors to its parent, counting the values
 * passed on so the parent gets that count along with the terminal signal.
 */
package com.galdalor.android.identity;

public final class CountingSubscriber extends Subscriber {

    final InnerSourceOperator.ParentSubscriber owner;

    long emittedCount;

    public CountingSubscriber(InnerSourceOperator.ParentSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.onInnerComplete(emittedCount);
    }

    @Override
    public void onSuccess(Object v) {
        emittedCount++;
        owner.onInnerNext(v);
    }

    @Override
    public void setProducer(TickCallback p) {
        // The producer goes to the parent's arbiter rather than being kept here.
        owner.arbiter.setProducer(p);
    }

    @Override
    public void onError(Throwable e) {
        owner.onInnerError(e, emittedCount);
    }
}
