/*
 * A single-instance action that rethrows any Throwable it receives, wrapped in
 * OnErrorNotImplementedException; call casts its argument, so a non-Throwable raises
 * ClassCastException.
 */
package com.galdalor.android.identity;

import rx.exceptions.OnErrorNotImplementedException;

public enum ErrorThrowingAction implements Action1 {

    INSTANCE;

    public void throwError(Throwable e) {
        throw new OnErrorNotImplementedException(e);
    }

    @Override
    public void call(Object o) {
        throwError((Throwable) o);
    }

}
