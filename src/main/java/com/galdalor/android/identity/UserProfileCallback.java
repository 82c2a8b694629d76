/*
 * Bridges a response callback to a coroutine Continuation. Errors are propagated to the
 * continuation. A success resumes it with the payload only when the data has a payload field of
 * type UserProfileDataRemote; any other data resumes it with a type-mismatch error.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class UserProfileCallback implements ResponseCallback5 {

    final Continuation continuation;

    public UserProfileCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        StringBuilders.propagateError(errorResponse, this.continuation);
    }

    @Override
    public void onSuccess(@NotNull Object data) {
        if (MessageFormatter2.hasFieldOfType(data, "payload", UserProfileDataRemote.class)) {
            MessageFormatter2.resumeWithPayload(data, this.continuation);
            return;
        }
        Continuation continuation = this.continuation;
        Response response = new Response();
        // The mismatch message uses GENERAL_TARGETING_ERROR, the expected class and the texts
        // "Expected " and " but got "; one fresh Response is passed in several argument positions.
        MessageFormatter2.resumeWithError(data, MessageFormatter2.buildMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", UserProfileDataRemote.class,
                " but got "), response, response, continuation);
    }
}
