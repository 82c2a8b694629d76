/*
 * Operator that maps each upstream value through valueCallback to an inner Observable and
 * subscribes to it. Each new inner subscriber is set into a SerialSubscription that is added to
 * the downstream subscriber. Upstream events reach an anonymous BaseSubscriber that shares an
 * EmitState with the inner subscribers. Completion and errors are passed on through a
 * DelegatingSubscriber that wraps downstream.
 */
package com.galdalor.android.identity;

public final class OperatorFlatMap implements Observable.Operator {

    final ValueCallback valueCallback;

    public OperatorFlatMap(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    public BaseSubscriber wrapSubscriber(BaseSubscriber subscriber) {
        DelegatingSubscriber delegatingSubscriber = new DelegatingSubscriber(subscriber);
        SerialSubscription serialSubscription = new SerialSubscription();
        subscriber.add(serialSubscription);
        return new BaseSubscriber(subscriber) {

            final TimeoutOperator2.EmitState emitState = new TimeoutOperator2.EmitState();
            final BaseSubscriber self;


            {
                self = this;
            }

            @Override
            public void onCompleted() {
                emitState.complete(delegatingSubscriber, this);
            }

            @Override
            public void onNext(Object value) {
                Observable observable;
                try {
                    // If the callback throws, the error goes to ErrorReporting.throwOrReport with
                    // this subscriber, and no inner subscription is made for that value.
                    observable = (Observable) valueCallback.call(value);
                } catch (Throwable error) {
                    ErrorReporting.throwOrReport(error, this);
                    return;
                }
                int index = this.emitState.setValue(value);
                InnerValueSubscriber innerSubscriber = new InnerValueSubscriber(this, index);
                serialSubscription.set(innerSubscriber);
                observable.unsafeSubscribe(innerSubscriber);
            }

            @Override
            public void onError(Throwable error) {
                delegatingSubscriber.onError(error);
                unsubscribe();
                this.emitState.reset();
            }

            @Override
            public void onStart() {
                // Asks upstream for Long.MAX_VALUE items, so demand from this side is never
                // limited.
                request(Long.MAX_VALUE);
            }
        };
    }

    @Override
    public Object call(Object subscriber) {
        return wrapSubscriber((BaseSubscriber) subscriber);
    }
}
