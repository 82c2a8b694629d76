/*
 * A passcode-change listener that bridges the callbacks into a suspended coroutine. An error
 * response resumes the continuation with a Failure whose value is mapped by
 * AuthenticationUseCaseImpl; a successful change resumes it with AuthenticationResult.Unknown.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.fido.passcode.BBPasscodeManager;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PasscodeChangeCallback implements BBPasscodeManager.BBPasscodeChangeListener {

    final Continuation continuation;
    final AuthenticationUseCaseImpl errorMapper;

    public PasscodeChangeCallback(Continuation continuation, AuthenticationUseCaseImpl authenticationUseCaseImpl) {
        this.continuation = continuation;
        this.errorMapper = authenticationUseCaseImpl;
    }

    @Override
    public void onPasscodeChangeError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A continuation may be resumed only once, so at most one of these callbacks should fire,
        // and only once, per change request.
        this.continuation.resumeWith(new AuthenticationUseCase.AuthenticationResult.Failure(AuthenticationUseCaseImpl.mapAuthFailureOf(this.errorMapper, response)));
    }

    @Override
    public void onPasscodeChanged() {
        this.continuation.resumeWith(AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE);
    }
}
