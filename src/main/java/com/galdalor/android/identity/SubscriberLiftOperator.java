/*
 * Operator that wraps each child subscriber in a NotificationSubscriber; a shared instance comes
 * from the holder class.
 */
package com.galdalor.android.identity;

public final class SubscriberLiftOperator implements Observable.Operator {

    public static SubscriberLiftOperator getInstance() {
        return SubscriberLiftOperatorHolder.INSTANCE;
    }

    public Subscriber lift(Subscriber child) {
        return new NotificationSubscriber(this, child, child);
    }


    @Override
    public Object call(Object p1) {
        // The argument is cast to Subscriber without a check.
        return lift((Subscriber) p1);
    }
}
