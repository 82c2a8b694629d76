/*
 * Result mapper that wraps each incoming subscriber in a DistinctSubscriber holding this operator
 * and its selector; passThrough returns the shared instance from OperatorLiftHolder.
 */
package com.galdalor.android.identity;

public final class OperatorLift implements Observable.ResultMapper {
    final ValueCallback selector;

    @Override
    public Object call(Object obj) {
        return lift((Subscriber) obj);
    }

    public OperatorLift(ValueCallback func1) {
        this.selector = func1;
    }

    public static <T> OperatorLift passThrough() {
        return OperatorLiftHolder.INSTANCE;
    }

    public Subscriber lift(Subscriber subscriber2) {
        return new DistinctSubscriber(this, subscriber2, subscriber2);
    }
}
