/*
 * Subscribe action that only signals failure: on each subscription it hands the stored throwable
 * straight to the subscriber's onError and emits no values.
 */
package com.galdalor.android.identity;

public final class ErrorEmitter implements Observable.OnSubscribe<Object> {
    private final Throwable error;

    public ErrorEmitter(Throwable th) {
        this.error = th;
    }

    public void emitError(BaseSubscriber<Object> baseSubscriber) {
        baseSubscriber.onError(this.error);
    }

    @Override
    public void call(Object obj) {
        emitError((BaseSubscriber) obj);
    }
}
