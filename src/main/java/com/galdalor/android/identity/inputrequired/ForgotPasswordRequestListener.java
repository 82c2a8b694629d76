/*
 * Routes the result of the reset-credentials request to the forgotten-password callbacks, after
 * first removing the OTP authentication reason that retrieveForgottenPassword set before starting
 * the request.
 */
package com.galdalor.android.identity.inputrequired;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.otp.BBIdentityOtpAuthenticationReason;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class ForgotPasswordRequestListener implements RequestListener {

    @NonNull
    final BBForgottenCredentialsManager.BBForgottenCredentialsListener listener;

    public ForgotPasswordRequestListener(@NonNull BBForgottenCredentialsManager.BBForgottenCredentialsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestDone(@NonNull Object response) {
        // The cast assumes the request worker always delivers a Response; any other type throws
        // ClassCastException before either callback runs.
        Response nativeResponse = (Response) response;
        // The reason is removed before branching, so it is cleared for both the error and the
        // success outcome.
        BBIdentityOtpAuthenticationReason.INSTANCE.removeOtpAuthenticationReason();
        if (nativeResponse.isErrorResponse()) {
            listener.onForgotPasswordError(nativeResponse);

        } else {
            listener.onForgotPasswordSuccess(nativeResponse);
        }
    }
}
