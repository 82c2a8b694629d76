/*
 * Adapts a response callback to a coroutine continuation: failures are forwarded with
 * StringBuilders.sendError, and successes are accepted only when the payload is a Fee.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.Fee;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FeeCallback implements ResponseCallback5 {
    final Continuation continuation;

    public FeeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        // A null response is rejected before the continuation is touched.
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        StringBuilders.sendError(errorResponse, this.continuation);
    }

    @Override
    public void onSuccess(@NotNull Object payload) {
        // Any other payload type becomes a synthetic error Response with the
        // GENERAL_TARGETING_ERROR code and a message such as "Expected class ...Fee but got class
        // java.lang.String", and it is sent down the same error path.
        if (MessageFormatter2.hasPayloadType(payload, "payload", Fee.class)) {
            MessageFormatter2.deliverPayload(payload, this.continuation);
        } else {
            Continuation continuation = this.continuation;
            Response response = new Response();
            response.setResponseCode(ErrorCodes.GENERAL_TARGETING_ERROR.getCode());
            response.setErrorMessage("Expected " + Fee.class + " but got " + payload.getClass());
            StringBuilders.sendError(response, continuation);
        }
    }
}
