/*
 * Adapts a ResponseCallback3 to ResponseCallback. An error passes through as the whole Response,
 * while a success is reduced to its string body.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

public final class ResponseCallbackAdapter3 implements ResponseCallback {
    private final ResponseCallback3 delegate;

    public ResponseCallbackAdapter3(ResponseCallback3 responseCallback3) {
        delegate = responseCallback3;
    }

    @Override
    public void onError(Response response) {
        delegate.onError(response);
    }

    @Override
    public void onSuccess(Response response) {
        // Only getStringResponse() reaches the delegate; nothing else from the success Response is
        // passed on.
        delegate.onResult(response.getStringResponse());
    }
}
