/*
 * Bridges a response callback to a coroutine Continuation. Errors go straight to
 * StringBuilders.failWithResponse. Successes are checked for a List-typed payload field, and then
 * either resumeWithField or a type-mismatch failure receives the continuation.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ResponseCallback6 implements ResponseCallback5 {

    final Continuation continuation;

    public ResponseCallback6(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "errorResponse");
        StringBuilders.failWithResponse(response, continuation);
    }

    @Override
    public void onSuccess(@NotNull Object obj) {
        // Each branch hands the continuation to exactly one call, which keeps to the rule that a
        // Continuation is resumed once.
        if (MessageFormatter2.isFieldOfType(obj, "payload", List.class)) {
            MessageFormatter2.resumeWithField(obj, continuation);
            return;
        }
        Continuation continuation2 = continuation;
        // One fresh Response goes into the mismatch description and is passed twice more into the
        // failure call.
        Response targetingErrorResponse = new Response();
        MessageFormatter2.failWithTypeMismatch(obj,
                MessageFormatter2.describeTypeMismatch(ErrorCodes.GENERAL_TARGETING_ERROR, targetingErrorResponse, "Expected ", List.class, " but got "),
                targetingErrorResponse, targetingErrorResponse, continuation2);
    }
}
