package com.galdalor.android.identity;

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled;
import com.galdalor.android.identity.journey.authentication.Unknown;
import com.galdalor.android.identity.journey.common.data.ResponseData;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Turns the forgotten-username callbacks into one resumption of the waiting continuation, wrapped
 * with a plain result value on both success and error.
 */
public final class ForgotUsernameListener implements BBForgottenCredentialsManager.BBForgottenCredentialsListener {
    final Continuation continuation;
    final AuthenticationUseCaseImpl useCase;

    public ForgotUsernameListener(Continuation continuation1, AuthenticationUseCaseImpl authenticationUseCaseImpl) {
        this.continuation = continuation1;
        this.useCase = authenticationUseCaseImpl;
    }

    @Override // com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager.BBForgottenCredentialsListener
    public void onForgotUsernameError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AuthenticationUseCaseImpl authenticationUseCaseImpl = this.useCase;
        Continuation continuation1 = this.continuation;
        // A response with no cause leaves responseCode null, which takes the general Unknown branch
        // rather than AuthenticatorCancelled.
        Response cause = response.getCause();
        Integer responseCode;
        if (cause != null) {
            responseCode = cause.getResponseCode();
        } else {
            responseCode = null;
        }
        // a cause with response code 3001 is reported as its own failure kind
        AuthenticationUseCase.AuthenticationResult.Failure.Cause failureCause = responseCode == null || responseCode.intValue() != 3001
                ? new Unknown(AuthenticationUseCaseImpl.errorMessageOf(authenticationUseCaseImpl, response), new ResponseData(response))
                : new AuthenticatorCancelled(AuthenticationUseCaseImpl.errorMessageOf(authenticationUseCaseImpl, response), new ResponseData(response));
        // The failure goes back as an ordinary Failure result, not as an exception, so the caller has
        // to check what kind of result it got.
        continuation1.resumeWith(new AuthenticationUseCase.AuthenticationResult.Failure(failureCause));
    }

    @Override // com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager.BBForgottenCredentialsListener
    public void onForgotUsernameSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Continuation continuation1 = this.continuation;
        // Success carries nothing from the response; the caller always receives the shared Unknown
        // value.
        continuation1.resumeWith(AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE);
    }
}
