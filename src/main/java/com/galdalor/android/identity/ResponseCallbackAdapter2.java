/*
 * Routes the outcome of a ResponseCallback5 into the stored Continuation. Success payloads are
 * split by whether their runtime class is a List, and a non-List payload goes down a type-mismatch
 * path with a GENERAL_TARGETING_ERROR code. Errors go to StringBuilders.resumeWithError with the
 * same continuation.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Adapts ResponseCallback5 to Continuation1
 */
public final class ResponseCallbackAdapter2 implements ResponseCallback5 {

    final Continuation continuation;

    public ResponseCallbackAdapter2(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(@NotNull Object payload) {
        Intrinsics.checkParameterIsNotNull(payload, "payload");
        // isAssignableFrom on the runtime class accepts any List implementation, such as an
        // ArrayList; a Map or a single object takes the mismatch branch.
        if (List.class.isAssignableFrom(payload.getClass())) {
            MessageFormatter2.resumeWithPayload(payload, continuation);
        } else {
            // One fresh Response is built and passed three times, both to the message builder and
            // to the resume call, so all of them refer to the same object.
            Response response = new Response();
            MessageFormatter2.resumeWithTypeMismatch(payload,
                    MessageFormatter2.startTypeMismatchMessage(
                            ErrorCodes.GENERAL_TARGETING_ERROR,
                            response,
                            "Expected ",
                            List.class,
                            " but got ")
                    , response, response, continuation);
        }
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        Intrinsics.checkParameterIsNotNull(errorResponse, "errorResponse");
        StringBuilders.resumeWithError(errorResponse, continuation);
    }

}
