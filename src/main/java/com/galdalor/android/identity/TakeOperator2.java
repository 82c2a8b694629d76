/*
 * Operator that wraps each downstream subscriber in a BackpressureBufferSubscriber that also
 * carries this operator and its non-negative count.
 */
package com.galdalor.android.identity;

final public class TakeOperator2 implements Observable.Operator {
    final int count;

    public TakeOperator2(int i) {
        // A negative count fails early with IndexOutOfBoundsException, while zero is accepted.
        if (i < 0) {
            throw new IndexOutOfBoundsException("count could not be negative");
        }
        this.count = i;
    }

    public Subscriber lift(Subscriber subscriber) {
        return new BackpressureBufferSubscriber(this, subscriber, subscriber);
    }

    @Override
    public Object call(Object obj) {
        return lift((Subscriber) obj);
    }
}
