package com.galdalor.android.identity;

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.common.data.ResponseData;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Turns the forgotten-username callbacks into one resumption of the waiting continuation, wrapped
 * in a ResultWrapper on both success and error.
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
        // A response with no cause leaves responseCode null, which takes the general k branch
        // rather than c.
        Response cause = response.getCause();
        Integer responseCode;
        if (cause != null) {
            responseCode = cause.getResponseCode();
        } else {
            responseCode = null;
        }
        // a cause with response code 3001 is reported as its own failure kind
        AuthenticationUseCase.a.a_2.a_3 failureCause = responseCode == null || responseCode.intValue() != 3001
                ? new com.galdalor.android.identity.journey.authentication.k(AuthenticationUseCaseImpl.errorMessageOf(authenticationUseCaseImpl, response), new ResponseData(response))
                : new com.galdalor.android.identity.journey.authentication.c(AuthenticationUseCaseImpl.errorMessageOf(authenticationUseCaseImpl, response), new ResponseData(response));
        ResultWrapper.Companion companion = ResultWrapper.Companion;
        // The failure goes back as an ordinary a_2 result, not as an exception, so the caller has
        // to check what kind of result it got.
        continuation1.resumeWith(ResultWrapper.constructImpl(new AuthenticationUseCase.a.a_2(failureCause)));
    }

    @Override // com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager.BBForgottenCredentialsListener
    public void onForgotUsernameSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Continuation continuation1 = this.continuation;
        ResultWrapper.Companion companion = ResultWrapper.Companion;
        // Success carries nothing from the response; the caller always receives the shared b.a
        // value.
        continuation1.resumeWith(ResultWrapper.constructImpl(AuthenticationUseCase.a.b.a));
    }
}
