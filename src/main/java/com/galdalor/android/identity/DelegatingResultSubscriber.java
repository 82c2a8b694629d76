/*
 * Subscriber that passes each non-empty batch of observables to a handler together with a
 * callback. It completes the downstream subscriber itself only when no non-empty batch has
 * arrived, and it passes errors straight through.
 */
package com.galdalor.android.identity;

public final class DelegatingResultSubscriber extends BaseSubscriber {

    final ResultDispatcher owner;
    final BaseSubscriber downstream;
    final ResultDispatcher.Handler handler;
    final ResultDispatcher.Callback callback;
    boolean hasResults;

    public DelegatingResultSubscriber(ResultDispatcher owner,
                                      BaseSubscriber downstream,
                                      ResultDispatcher.Handler handler,
                                      ResultDispatcher.Callback callback) {
        this.owner = owner;
        this.downstream = downstream;
        this.handler = handler;
        this.callback = callback;
    }

    public void handleResults(Observable[] observables) {
        // A null or empty batch completes downstream at once, even when it is not the last value.
        if (observables == null || observables.length == 0) {
            downstream.onComplete();
        } else {
            // Once this flag is set, a later onComplete does nothing here, so downstream
            // completion no longer comes from this class.
            hasResults = true;
            handler.handle(observables, callback);
        }
    }

    @Override
    public void onComplete() {
        if (!hasResults) {
            downstream.onComplete();
        }
    }

    @Override
    public void onNext(Object value) {
        // The value must be an Observable array; any other type throws ClassCastException.
        handleResults((Observable[]) value);
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }
}
