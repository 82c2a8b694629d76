/*
 * Subscriber to the other source of Single.takeUntil: a success or completion from it becomes a
 * CancellationException for the parent, and errors go straight to the parent's onError.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CancellationException;

public final class TakeUntilObserver extends Subscriber {
    final TakeUntilTarget parent;

    public TakeUntilObserver(TakeUntilTarget target) {
        super();
        this.parent = target;
    }

    @Override
    public void onComplete() {
        onError(new CancellationException("Single::takeUntil(Observable) - Stream was canceled before emitting a terminal event."));
    }

    public void onError(Throwable th) {
        this.parent.onError(th);
    }

    @Override
    public void onSuccess(Object value) {
        // The emitted value is ignored.
        onComplete();
    }
}
