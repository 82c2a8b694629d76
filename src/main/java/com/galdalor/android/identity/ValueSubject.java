/*
 * Subject that keeps one latest notification (a value, an error or completion) in a PublishSubject
 * state holder. The factory methods start it empty or with a value. onNext, onError and
 * onCompleted act only while nothing is stored or the holder is active; they then store the new
 * notification and emit it to each subscriber the holder returns. The getters and has-checks
 * decode the stored notification through NotificationLite.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ValueSubject extends ObservableSubject {
    /**
     * A shared zero-length array passed to fillValues so that getValues can tell whether a new
     * array was created.
     */
    private static final Object[] EMPTY = new Object[0];
    private final PublishSubject subject;

    public ValueSubject(Observable.OnSubscribe onSubscribe, PublishSubject subject) {
        super(onSubscribe);
        this.subject = subject;
    }

    public static <T> ValueSubject createEmpty() {
        return newSubject(null, false);
    }

    public static <T> ValueSubject createWithValue(T value) {
        return newSubject(value, true);
    }

    private static <T> ValueSubject newSubject(T value, boolean hasValue) {
        PublishSubject publishSubject = new PublishSubject();
        if (hasValue) {
            publishSubject.setValue(NotificationLite.wrapValue(value));
        }
        // One action handles both subscriber-added and termination events for this holder.
        publishSubject.onTerminated = publishSubject.onAdded = new BuilderConfigAction(publishSubject);
        return new ValueSubject(publishSubject, publishSubject);
    }

    public Throwable getThrowable() {
        Object value = subject.getValue();
        if (NotificationLite.isError(value)) {
            return NotificationLite.getError(value);
        }
        return null;
    }

    public Object getValue() {
        Object value = subject.getValue();
        if (NotificationLite.isValue(value)) {
            return NotificationLite.getValue(value);
        }
        return null;
    }

    /**
     * fillValues returns the passed array when no value is stored, so a fresh empty array is
     * returned and callers never receive the shared EMPTY instance.
     */
    public Object[] getValues() {
        Object[] empty = EMPTY;
        Object[] values = fillValues(empty);
        if (values == empty) {
            return new Object[0];
        }
        return values;
    }

    /**
     * Follows the toArray convention: a zero-length array is replaced by a one-element array of
     * the same component type, and in a longer array the slot after the value is set to null.
     * Example: a length-3 array with value v becomes [v, null, old third]; without a value, only
     * slot 0 is cleared.
     */
    public Object[] fillValues(Object[] values) {
        Object current = this.subject.getValue();
        if(NotificationLite.isValue(current)) {
            if(values.length == 0) {
                values = (Object[]) Array.newInstance(values.getClass().getComponentType(), 1);
            }

            values[0] = NotificationLite.getValue(current);
            if(values.length > 1)
                values[1] = null;
        } else if(values.length > 0) {
            values[0] = null;
        }

        return values;
    }

    public boolean isComplete() {
        return NotificationLite.isComplete(subject.getValue());
    }

    public boolean hasError() {
        return NotificationLite.isError(subject.getValue());
    }

    public boolean hasValue() {
        return NotificationLite.isValue(subject.getValue());
    }

    /**
     * Counts the current subscribers, not stored values.
     */
    public int valueCount() {
        PublishSubject publishSubject = subject;
        return publishSubject.getSubscribers().length;
    }

    @Override
    public void onCompleted() {
        // The guard passes when nothing is stored yet or the holder is active; otherwise the call
        // is ignored.
        if (this.subject.getValue() == null || this.subject.active) {
            Object completion = NotificationLite.complete();
            PublishSubject.ConnectedSubscriber[] subscribers = this.subject.terminate(completion);
            int count = subscribers.length;

            for(int index = 0; index < count; ++index) {
                PublishSubject.ConnectedSubscriber subscriber = subscribers[index];
                subscriber.emit(completion);
            }

        }
    }

    @Override
    public void onNext(Object value) {
        if (subject.getValue() == null || subject.active) {
            Object next = NotificationLite.wrapValue(value);
            PublishSubject.ConnectedSubscriber[] subscribers = subject.terminateWithValue(next);
            for (PublishSubject.ConnectedSubscriber subscriber : subscribers) {
                subscriber.emit(next);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if(this.subject.getValue() == null || this.subject.active) {
            Object notification = NotificationLite.error(error);
            // Exceptions thrown by individual subscribers are collected, so every subscriber still
            // receives the error before the list goes to ErrorReporter.throwIfAny.
            List errors = null;
            PublishSubject.ConnectedSubscriber[] subscribers = this.subject.terminate(notification);
            int count = subscribers.length;

            for(int index = 0; index < count; ++index) {
                PublishSubject.ConnectedSubscriber subscriber = subscribers[index];

                try {
                    subscriber.emit(notification);
                } catch (Throwable exception) {
                    if (errors == null) {
                        errors = new ArrayList();
                    }

                    errors.add(exception);
                }
            }

            ErrorReporter.throwIfAny(errors);
        }

    }

    @Override
    public boolean hasObservers() {
        return this.subject.getSubscribers().length > 0;
    }
}
