/*
 * Bridges the forgotten-credentials callbacks to a suspended authentication call, and each
 * callback resumes the stored continuation with a result. An error becomes a Failure whose cause
 * is AuthenticatorCancelled when the direct cause or the root cause carries code 3001, and Unknown
 * otherwise. Success resumes with AuthenticationResult.Unknown.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled;
import com.galdalor.android.identity.journey.authentication.Unknown;
import com.galdalor.android.identity.journey.common.data.ResponseData;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the authentication continuation with the outcome of the forgotten-password flow.
 */
public final class ForgotPasswordListener implements BBForgottenCredentialsManager.BBForgottenCredentialsListener {
    final Continuation continuation;
    /**
     * Used only to build the error message attached to either failure cause.
     */
    final AuthenticationUseCaseImpl useCase;

    public ForgotPasswordListener(Continuation continuation, AuthenticationUseCaseImpl useCase) {
        this.continuation = continuation;
        this.useCase = useCase;
    }

    @Override
    public void onForgotPasswordError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AuthenticationUseCaseImpl useCase = this.useCase;
        Continuation continuation = this.continuation;
        Response cause = response.getCause();
        AuthenticationUseCase.AuthenticationResult.Failure.Cause failureCause;
        // The direct cause is checked first, then the root cause. For example, a response whose
        // cause has code 500 but whose root cause has 3001 still counts as cancelled.
        if (cause != null && cause.getResponseCode() == 3001) {
            failureCause = new AuthenticatorCancelled(AuthenticationUseCaseImpl.errorMessageOf(useCase, response),
                    new ResponseData(response));
        } else {
            Response rootCause = response.getRootCause();
            if (rootCause != null && rootCause.getResponseCode() == 3001) {
                failureCause = new AuthenticatorCancelled(AuthenticationUseCaseImpl.errorMessageOf(useCase, response),
                        new ResponseData(response));
            } else {
                // Any other code, or no cause at all, falls through to Unknown. The whole
                // response, not its cause, goes into the ResponseData.
                failureCause = new Unknown(AuthenticationUseCaseImpl.errorMessageOf(useCase, response),
                        new ResponseData(response));
            }
        }
        // The Failure is passed as the resume value, so the suspended call returns it rather than
        // throwing.
        continuation.resumeWith(new AuthenticationUseCase.AuthenticationResult.Failure(failureCause));
    }

    @Override
    public void onForgotPasswordSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Continuation continuation = this.continuation;
        // Success carries no data: the response is only null-checked, and the caller gets
        // AuthenticationResult.Unknown.
        continuation.resumeWith(AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE);
    }
}
