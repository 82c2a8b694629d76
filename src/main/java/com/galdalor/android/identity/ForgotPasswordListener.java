package com.galdalor.android.identity;

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled;
import com.galdalor.android.identity.journey.authentication.UnknownFailure;
import com.galdalor.android.identity.journey.common.data.ResponseData;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the authentication continuation with the outcome of the forgotten-password flow.
 */
public final class ForgotPasswordListener implements BBForgottenCredentialsManager.BBForgottenCredentialsListener {
    final CoroutineContinuation continuation;
    final ForgotPasswordUseCase useCase;

    public ForgotPasswordListener(CoroutineContinuation continuation, ForgotPasswordUseCase useCase) {
        this.continuation = continuation;
        this.useCase = useCase;
    }

    @Override
    public void onForgotPasswordError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ForgotPasswordUseCase useCase = this.useCase;
        CoroutineContinuation continuation = this.continuation;
        Response cause = response.getCause();
        AuthenticationUseCase.Result.Failure.Cause failureCause;
        // Code 3001 on the direct cause, or failing that on the root cause, means the user
        // cancelled. Anything else is UnknownFailure.
        if (cause != null && cause.getResponseCode() == 3001) {
            // The message comes from the use case, and the whole response is kept in ResponseData.
            failureCause = new AuthenticatorCancelled(ForgotPasswordUseCase.errorMessageOf(useCase, response),
                    new ResponseData(response));
        } else {
            Response rootCause = response.getRootCause();
            if (rootCause != null && rootCause.getResponseCode() == 3001) {
                failureCause = new AuthenticatorCancelled(ForgotPasswordUseCase.errorMessageOf(useCase, response),
                        new ResponseData(response));
            } else {
                failureCause = new UnknownFailure(ForgotPasswordUseCase.errorMessageOf(useCase, response),
                        new ResponseData(response));
            }
        }
        OutcomeResult.Companion companion = OutcomeResult.Companion;
        // Errors resume the continuation normally with a Failure result, not with an exception.
        continuation.resumeWith(OutcomeResult.of(new AuthenticationUseCase.Result.Failure(failureCause)));
    }

    @Override
    public void onForgotPasswordSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        CoroutineContinuation continuation = this.continuation;
        OutcomeResult.Companion companion = OutcomeResult.Companion;
        // Success ignores the response contents.
        continuation.resumeWith(OutcomeResult.of(AuthenticationUseCase.Result.Success.INSTANCE));
    }
}
