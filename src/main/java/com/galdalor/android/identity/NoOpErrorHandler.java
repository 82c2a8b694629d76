/*
 * Error callback that ignores every error it receives and does nothing with it.
 */
package com.galdalor.android.identity;

public final class NoOpErrorHandler implements ErrorHandling.ErrorCallback {
    @Override
    public void onError(Throwable error) {
    }
}
