/*
 * Forwards success, error and completion events to a wrapped BaseSubscriber and unsubscribes
 * itself after error or completion. Calling it as a VoidAction counts as completion.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber8 extends BaseSubscriber implements VoidAction {

    final BaseSubscriber delegate;

    public ForwardingSubscriber8(BaseSubscriber baseSubscriber) {
        super(baseSubscriber);
        this.delegate = baseSubscriber;
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onComplete() {
        this.delegate.onComplete();
        // Unsubscribing after the delegate call lets the delegate see the terminal event first.
        unsubscribe();
    }

    @Override // com.galdalor.android.identity.VoidAction
    public void call() {
        onComplete();
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onSuccess(Object value) {
        // A success does not unsubscribe, so several values can reach the delegate before a
        // terminal event.
        this.delegate.onSuccess(value);
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onError(Throwable throwable) {
        this.delegate.onError(throwable);
        unsubscribe();
    }
}
