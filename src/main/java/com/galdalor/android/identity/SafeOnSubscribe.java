/*
 * Subscribes a subscriber to a source after passing it through an operator, so the source talks to
 * the operator's wrapped subscriber. Errors from building the wrapper go to the original
 * subscriber, while errors from onStart or the source go to the wrapper; each is first given to
 * ErrorReporter.throwIfFatal.
 */
package com.galdalor.android.identity;

public final class SafeOnSubscribe implements Observable.OnSubscribe {
    final Observable.ResultMapper operator;
    final Observable.OnSubscribe source;

    public SafeOnSubscribe(Observable.OnSubscribe onSubscribe, Observable.ResultMapper resultMapper) {
        this.source = onSubscribe;
        this.operator = resultMapper;
    }

    public void subscribeSafely(BaseSubscriber baseSubscriber) {
        try {
            BaseSubscriber baseSubscriber2 = (BaseSubscriber) RxHooks.onObservableLift(this.operator).call(baseSubscriber);
            try {
                baseSubscriber2.onStart();
                this.source.call(baseSubscriber2);
            } catch (Throwable th) {
                ErrorReporter.throwIfFatal(th);
                baseSubscriber2.onError(th);
            }
        } catch (Throwable th2) {
            ErrorReporter.throwIfFatal(th2);
            baseSubscriber.onError(th2);
        }
    }

    @Override
    public void call(Object obj) {
        subscribeSafely((BaseSubscriber) obj);
    }
}
