/*
 * Bridges the callback-style password authentication listener to a suspended caller by resuming
 * the captured continuation with an authentication result. An error response resumes it with a
 * Failure carrying the use case's mapping of that response. Success resumes it with Unknown, and
 * the header map is not read. A Kotlin continuation may be resumed only once, so each instance
 * should receive a single callback.
 */
package com.galdalor.android.identity;

import com.galdalor.android.clients.auth.PasswordAuthListener;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PasswordAuthResultListener implements PasswordAuthListener {

    final Continuation continuation;

    final AuthenticationUseCaseImpl useCase;

    public PasswordAuthResultListener(Continuation continuation, AuthenticationUseCaseImpl authenticationUseCaseImpl) {
        this.continuation = continuation;
        useCase = authenticationUseCaseImpl;
    }

    @Override
    public void onAuthError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Continuation continuation = this.continuation;
        AuthenticationUseCaseImpl authenticationUseCaseImpl = useCase;

        continuation.resumeWith(new AuthenticationUseCase.AuthenticationResult.Failure(AuthenticationUseCaseImpl.mapAuthFailureOf(authenticationUseCaseImpl, response)));
    }

    @Override
    public void onAuthSuccess(@Nullable Map<String, List<String>> map) {
        Continuation continuation = this.continuation;
        continuation.resumeWith(AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE);
    }
}
