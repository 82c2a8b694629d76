package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeInitChallengeHandler;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.utils.net.response.Response;

/**
 * Ends the forgotten-passcode init challenge with the result of its OIDC authentication request.
 * The response handler is the same one used as the service's filter.
 */
public final class ForgotPasscodeInitCallback implements BBAppAuthOAuthService.OAuthServiceListener {
    @NonNull
    final BBForgotPasscodeInitChallengeHandler handler;
    @NonNull
    final PasscodeChangeResponseHandler responseHandler;

    public ForgotPasscodeInitCallback(@NonNull BBForgotPasscodeInitChallengeHandler handler,
            @NonNull PasscodeChangeResponseHandler responseHandler) {
        this.handler = handler;
        this.responseHandler = responseHandler;
    }

    @Override
    public void onOAuthServiceSuccessful(Response response) {
        handler.setChallengeResponse(response);
        handler.finishChallenge();
    }

    @Override
    public void onOAuthServiceFailed(Response response) {
        handler.setChallengeResponse(response);
        handler.finishChallenge();
    }
}
