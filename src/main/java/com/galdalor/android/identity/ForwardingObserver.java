/*
 * Wraps a BaseSubscriber so that completion, success and error signals pass straight to the
 * delegate, while a producer given to setProducer goes to the RequestTracker instead.
 */
package com.galdalor.android.identity;

public final class ForwardingObserver extends BaseSubscriber {

    final BaseSubscriber delegate;

    final RequestTracker mapper;

    public ForwardingObserver(BaseSubscriber delegate,
                              RequestTracker mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void onSuccess(Object o) {
        delegate.onSuccess(o);
    }

    @Override
    public void setProducer(LongCallback producer) {
        // The delegate never receives the producer; only the tracker does.
        mapper.track(producer);
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }
}
