package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

public final class ResponseCallback5
implements ResponseCallback {
    final Continuation1 continuation;

    public ResponseCallback5(Continuation1 continuation1) {
        this.continuation = continuation1;
    }

    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.requireParameter(response, "errorResponse");
        StringBuilders.resumeWithError(response, this.continuation);
    }

    @Override
    public void onSuccess(@NotNull Object object) {
        Intrinsics.requireParameter(object, "payload");
        // The check uses the payload's runtime class, so KotlinUnit or any subclass resumes
        // normally.
        if (KotlinUnit.class.isAssignableFrom(object.getClass())) {
            MessageFormatter2.resumeWithPayload(object, this.continuation);
        } else {
            // A payload of an unexpected type is reported as a targeting error.
            Continuation1 continuation1 = this.continuation;
            // A new Response carries the mismatch error, and the same instance is passed twice to
            // resumeWithTypeMismatch.
            Response response = new Response();
            String string2 = MessageFormatter2.buildTypeMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", KotlinUnit.class, " but got ");
            MessageFormatter2.resumeWithTypeMismatch(object, string2, response, response, continuation1);
        }
    }
}
