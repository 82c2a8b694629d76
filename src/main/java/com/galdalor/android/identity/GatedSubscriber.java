/*
 * Subscriber wrapper that drops onNext values until call() opens the gate, then forwards them to
 * the delegate. Errors and completion always pass through to the delegate. The wrapper then
 * unsubscribes, even if the delegate throws.
 */
package com.galdalor.android.identity;

public final class GatedSubscriber extends BaseSubscriber implements VoidAction {
    final BaseSubscriber delegate;
    /**
     * Marked volatile so that a call() on one thread is seen by onNext on another.
     */
    volatile boolean ready;

    public GatedSubscriber(BaseSubscriber actual) {
        this.delegate = actual;
    }

    @Override
    public void call() {
        this.ready = true;
    }

    @Override
    public void onNext(Object value) {
        if (this.ready) {
            this.delegate.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            this.delegate.onError(error);
        } finally {
            this.unsubscribe();
        }
    }

    @Override
    public void onCompleted() {
        try {
            this.delegate.onCompleted();
        } finally {
            this.unsubscribe();
        }
    }
}
