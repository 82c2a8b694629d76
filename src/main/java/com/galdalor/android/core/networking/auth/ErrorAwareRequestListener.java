/*
 * Receives the result of a request resent after a token refresh and forwards it to the
 * ErrorResponseListener held by the given AccessTokenRefreshListener.
 */
package com.galdalor.android.core.networking.auth;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class ErrorAwareRequestListener implements RequestListener {
    final AccessTokenRefreshListener accessTokenListener;

    public ErrorAwareRequestListener(AccessTokenRefreshListener accessTokenListener) {
        this.accessTokenListener = accessTokenListener;
    }

    @Override
    public void onRequestDone(@NonNull Object item) {
        // Casts without checking, so a non-Response item throws ClassCastException, and an error
        // response goes to requestDidFail with no further resolution attempt.
        Response response = (Response) item;
        if (response.isErrorResponse()) {
            accessTokenListener.errorResponseListener.requestDidFail();
        } else {
            accessTokenListener.errorResponseListener.requestDidSucceed(response);
        }
    }
}
