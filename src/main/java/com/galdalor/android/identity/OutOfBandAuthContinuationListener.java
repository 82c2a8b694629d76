package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.common.data.ResponseData;
import com.galdalor.android.identity.oobconfirmations.BBOutOfBandAuthManager;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * An implementation of the [BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener] that resumes the [Continuation]
 * when the out of band authentication is completed.
 */
public final class OutOfBandAuthContinuationListener implements
        BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener {
    final Continuation continuation;

    public OutOfBandAuthContinuationListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onAuthenticationSuccess(@NotNull String confirmationId) {
        Intrinsics.checkNotNullParameter(confirmationId, "confirmationId");
        // All three callbacks resume the same continuation. A continuation can be resumed only
        // once, so only one callback may fire per listener. From Java a successful Result is passed
        // as the value itself (kotlin.Result is an inline class).
        continuation.resumeWith(new AuthResult.SuccessAuthResult(confirmationId));
    }

    @Override
    public void onAuthenticationError(@Nullable String confirmationId, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // confirmationId may be null here and is passed on unchecked. The response is wrapped in
        // ResponseData.
        continuation.resumeWith(new AuthResult.ErrorAuthResult(confirmationId, new ResponseData(response)));
    }

    @Override
    public void onAuthenticationDecline(@NotNull String confirmationId) {
        Intrinsics.checkNotNullParameter(confirmationId, "confirmationId");
        continuation.resumeWith(new AuthResult.DeclinedAuthResult(confirmationId));
    }
}
