/*
 * Forwards OAuth service callbacks to the step-up manager's listener. Each failure or issued token
 * first clears the stored auth reason and then reports exactly one error or one success. A token
 * missing its access token or type is turned into a failure, so that path also ends in
 * onStepUpError. The manager's listener must be set before any callback arrives, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.common.BBIdentityToken;
import com.galdalor.android.identity.common.BBIdentityTokenKind;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.identity.stepup.BBIdentityStepUpManager;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StepUpOAuthListener implements BBAppAuthOAuthService.OAuthServiceListener {
    @Override
    public final void onOAuthServiceFailed(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        BBIdentityStepUpManager manager = BBIdentityStepUpManager.INSTANCE;
        BBIdentityStepUpManager.removeAuthReason();
        // Responses that the manager judges to be user aborts are replaced with a
        // USER_ABORTED_OPERATION response, so listeners see a single code for cancellation.
        if (BBIdentityStepUpManager.isResponseCodeIsSuitableForUserAbortedError(response)) {
            response = new Response(ErrorCodes.USER_ABORTED_OPERATION.getCode(), "User cancelled step-up");
        }
        BBIdentityStepUpManager.BBIdentityStepUpListener listener = BBIdentityStepUpManager.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }
        listener.onStepUpError(response);
    }

    @Override
    public final void onOAuthServiceReceivedTokenSuccessful(@NotNull OAuthToken tokenResponse) {
        Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
        String primaryToken = tokenResponse.getAccessToken();
        String secondaryToken = tokenResponse.getTokenType();
        // Blank or whitespace-only values count as missing; for example, a token type of "  "
        // fails with code 10002.
        if (primaryToken == null || primaryToken.trim().isEmpty() || secondaryToken == null || secondaryToken.trim().isEmpty()) {
            onOAuthServiceFailed(new Response(10002, "The scoped token has not been issued"));
            return;
        }
        BBLogger.debug(LogTagProvider.getLogTag(this), "Step Up token received");
        BBIdentityStepUpManager.removeAuthReason();
        BBIdentityStepUpManager.BBIdentityStepUpListener listener = BBIdentityStepUpManager.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            listener = null;
        }
        listener.onStepUpSuccess(new BBIdentityToken(primaryToken, secondaryToken, new BBIdentityTokenKind.BBIdentityTokenKindAccessToken()));
    }

    /**
     * Only the null check runs here, and this callback reports nothing to the step-up listener.
     */
    @Override
    public final void onOAuthServiceSuccessful(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
