/*
 * Checks whether every item in a stream passes a test. Each item is passed to the owner's
 * function, and the completed flag ensures at most one terminal signal: TRUE or FALSE to the value
 * producer, or one error to downstream. For example, with the test x < 3 and the items 1, 2, 3:
 * items 1 and 2 pass, item 3 sets FALSE and unsubscribes, and a later completion emits nothing.
 */
package com.galdalor.android.identity;

/**
 * Emits false and unsubscribes on the first item that fails the owner's predicate;
 * emits true when the source completes without such an item.
 */
public final class FilteringSubscriber extends Subscriber {

    final Subscriber downstream;
    final ValueProducer observer;
    final RxLiftOperator owner;
    /**
     * Once this is set, later items are dropped and later errors go to ErrorPlugins.
     */
    boolean completed;

    public FilteringSubscriber(RxLiftOperator operator, ValueProducer valueProducer, Subscriber subscriber) {
        owner = operator;
        observer = valueProducer;
        downstream = subscriber;
    }

    @Override
    public void onCompleted() {
        if (!completed) {
            completed = true;
            observer.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!completed) {
            completed = true;
            downstream.onError(t);
        } else {
            // An error after a result has been emitted is sent to the global handler, because
            // downstream must not get a second terminal signal.
            ErrorPlugins.onError(t);
        }
    }

    @Override
    public void onNext(Object item) {
        if (completed) {
            return;
        }

        Boolean result;

        try {
            result = (Boolean) owner.function.call(item);
        } catch (Throwable throwable) {
            // A throwing predicate is reported along with this subscriber and the item, and that
            // item does not count as a failing match.
            ErrorHandler.reportError(throwable, this, item);
            return;
        }

        if (!result) {
            completed = true;
            observer.setValue(Boolean.FALSE);
            unsubscribe();
        }
    }
}
