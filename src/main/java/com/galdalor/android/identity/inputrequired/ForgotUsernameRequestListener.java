/*
 * Routes the result of the forgot-username request to the matching error or success callback. No
 * OTP reason is involved, unlike the password flow.
 */
package com.galdalor.android.identity.inputrequired;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class ForgotUsernameRequestListener implements RequestListener {

    @NonNull
    final BBForgottenCredentialsManager.BBForgottenCredentialsListener listener;

    public ForgotUsernameRequestListener(@NonNull BBForgottenCredentialsManager.BBForgottenCredentialsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestDone(@NonNull Object response) {
        // Any non-Response object fails this cast and neither callback is called.
        Response nativeResponse = (Response) response;
        // The response object is passed on unchanged in both branches, so callers read status and
        // body from it directly.
        if (nativeResponse.isErrorResponse()) {
            listener.onForgotUsernameError(nativeResponse);

        } else {
            listener.onForgotUsernameSuccess(nativeResponse);
        }
    }
}
