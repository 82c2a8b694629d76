/*
 * Hands a ResponseCallback's outcome to a suspended Continuation1: an error resumes it with the
 * error response, a Unit payload resumes it with the payload, and any other payload resumes it
 * with a type mismatch.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCallback52
implements ResponseCallback {
    /**
     * The single waiter that both callbacks resume.
     */
    final Continuation1 continuation;

    public ResponseCallback52(Continuation1 continuation1) {
        this.continuation = continuation1;
    }

    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "errorResponse");
        StringBuilders.resumeWithError(response, this.continuation);
    }

    @Override
    public void onSuccess(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "payload");
        // The check passes only when the payload's runtime class is Unit.
        if (Unit.class.isAssignableFrom(object.getClass())) {
            MessageFormatter2.resumeWithPayload(object, this.continuation);
        } else {
            // A payload of an unexpected type is reported as a targeting error.
            Continuation1 continuation1 = this.continuation;
            Response response = new Response();
            // The message names Unit as the expected type, and the same fresh Response is handed
            // to both calls.
            String string2 = MessageFormatter2.buildTypeMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", Unit.class, " but got ");
            MessageFormatter2.resumeWithTypeMismatch(object, string2, response, response, continuation1);
        }
    }
}
