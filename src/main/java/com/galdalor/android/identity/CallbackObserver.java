/*
 * Adapts an Action1 to ResultCallback10: each success value goes to the action, completion does
 * nothing, and any error is rethrown wrapped in OnErrorNotImplementedException.
 */
package com.galdalor.android.identity;

import rx.exceptions.OnErrorNotImplementedException;

public final class CallbackObserver implements ResultCallback10 {
    final Action1 action;

    public CallbackObserver(Action1 action1) {
        this.action = action1;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.action.call(obj);
    }

    @Override
    public final void onError(Throwable th) {
        throw new OnErrorNotImplementedException(th);
    }
}
