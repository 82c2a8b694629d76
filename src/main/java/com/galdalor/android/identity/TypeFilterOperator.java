/*
 * Stream operator that inserts a type-filtering subscriber between a source and a downstream
 * subscriber.
 */
package com.galdalor.android.identity;

public final class TypeFilterOperator implements Observable.Operator {
    final Class<Object> type;

    public TypeFilterOperator(Class<Object> type) {
        this.type = type;
    }

    /**
     * The downstream subscriber is wrapped together with the target type, and the wrapper is added
     * to the downstream subscriber before being returned.
     */
    public Subscriber lift(Subscriber subscriber) {
        TypeFilterSubscriber filter = new TypeFilterSubscriber(subscriber, type);
        subscriber.add(filter);
        return filter;
    }

    @Override
    public Object call(Object value) {
        return lift((Subscriber) value);
    }
}
