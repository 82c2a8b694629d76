/*
 * Bridges the device-authentication client's callbacks into a suspended coroutine, where each
 * callback resumes the stored continuation with an AuthenticationResult. A failure response is
 * mapped through AuthenticationUseCaseImpl before it is wrapped in Failure. Success resumes with
 * Unknown rather than a success value and ignores the response headers.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.client.BBDeviceAuthClient;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class DeviceAuthListener implements BBDeviceAuthClient.BBDeviceAuthClientAuthenticationListener {

    final Continuation continuation;
    final AuthenticationUseCaseImpl errorMapper;

    public DeviceAuthListener(final Continuation continuation, final AuthenticationUseCaseImpl errorMapper) {
        this.continuation = continuation;
        this.errorMapper = errorMapper;
    }

    @Override
    public void onDeviceAuthenticationFailure(@NotNull final Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Continuation target = this.continuation;
        final Object failure = new AuthenticationUseCase.AuthenticationResult.Failure(AuthenticationUseCaseImpl.mapAuthFailureOf(this.errorMapper, response));
        // A continuation may be resumed only once, so for each listener only one callback should
        // fire, and only one time.
        target.resumeWith(failure);
    }

    @Override
    public void onDeviceAuthenticationSuccess(@Nullable final Map<String, List<String>> responseHeaders) {
        final Continuation target = this.continuation;
        // Success yields Unknown, so the caller has to settle the real outcome some other way.
        final Object unknown = AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE;
        target.resumeWith(unknown);
    }
}
