/*
 * A ResultCallback10 whose completion, success and error callbacks all return at once, ignoring
 * any result or error.
 */
package com.galdalor.android.identity;

public final class EmptyResultCallback implements ResultCallback10 {
    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
