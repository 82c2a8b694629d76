/*
 * Action that rethrows each error it receives wrapped in OnErrorNotImplementedException, so a call
 * never returns normally.
 */
package com.galdalor.android.identity;

import rx.exceptions.OnErrorNotImplementedException;

public final class ErrorPropagator implements Action1 {
    public void propagateError(Throwable error) {
        throw new OnErrorNotImplementedException(error);
    }

    @Override
    public void call(Object value) {
        propagateError((Throwable) value);
    }
}
