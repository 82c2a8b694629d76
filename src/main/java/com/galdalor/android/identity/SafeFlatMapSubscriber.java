/*
 * Subscriber that maps each value to an Observable with mapper and forwards that Observable to the
 * child. Each inner item is paired with its outer value through OuterInnerMapper and selector. A
 * done flag makes error delivery one-shot: later errors go to ErrorPlugins instead of the child,
 * and completion after an error is dropped.
 */
package com.galdalor.android.identity;

import rx.exceptions.OnErrorThrowable;

public final class SafeFlatMapSubscriber extends BaseSubscriber {

    final BaseSubscriber child;

    final ValueCallback mapper;

    final Combiner selector;

    boolean done;

    public SafeFlatMapSubscriber(
        BaseSubscriber child,
        ValueCallback mapper,
        Combiner selector) {
        this.child = child;
        this.mapper = mapper;
        this.selector = selector;
    }

    @Override
    public void onComplete() {
        // After an error has reached the child, completion is swallowed, so the child never sees
        // both.
        if (done) {
            return;
        }
        child.onComplete();
    }

    @Override
    public void onSuccess(Object t) {
        Observable observable = null;
        try {
            observable = (Observable) mapper.call(t);
        } catch (Throwable e) {
            // Fatal throwables are rethrown. Any other error unsubscribes this subscriber and
            // reaches onError with the failing value attached as the last cause.
            ErrorReporter.throwIfFatal(e);
            unsubscribe();
            onError(OnErrorThrowable.addValueAsLastCause(e, t));
            return;
        }
        child.onSuccess(observable.map(new OuterInnerMapper(t, selector)));
    }

    @Override
    public void setProducer(LongCallback producer) {
        child.setProducer(producer);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            ErrorPlugins.onError(e);
            return;
        }
        done = true;
        child.onError(e);
    }
}
