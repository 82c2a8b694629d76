/*
 * Subscriber that passes its first argument to the superclass and forwards every completion,
 * success and error signal to the second subscriber without handling any itself.
 */
package com.galdalor.android.identity;

public final class DelegatingSubscriber3 extends ChainedSubscriber {
    final ChainedSubscriber delegate;

    public DelegatingSubscriber3(ChainedSubscriber baseSubscriber, ChainedSubscriber baseSubscriber2) {
        super(baseSubscriber);
        this.delegate = baseSubscriber2;
    }

    @Override
    public void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        this.delegate.onSuccess(obj);
    }

    @Override
    public void onError(Throwable th) {
        this.delegate.onError(th);
    }
}
