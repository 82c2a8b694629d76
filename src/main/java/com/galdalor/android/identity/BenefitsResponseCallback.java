/*
 * Bridges a response callback into a suspended coroutine. Each outcome resumes the continuation
 * given at construction: with the error response, with the payload when it is a BenefitsResponse,
 * or with a mismatch error otherwise.
 */
package com.galdalor.android.identity;

import com.galdalor.android.benefits_client.model.BenefitsResponse;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class BenefitsResponseCallback implements ResponseCallback5 {
    final Continuation continuation;

    public BenefitsResponseCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        StringBuilders.resumeWithError(errorResponse, continuation);
    }

    @Override
    public void onSuccess(@NotNull Object o) {
        // The payload type is checked first so that a response carrying some other model never
        // reaches the caller as a BenefitsResponse.
        if (MessageFormatter2.hasPayloadOfType(o, "payload", BenefitsResponse.class)) {
            MessageFormatter2.resumeWithPayload(o, this.continuation);
        } else {
            Continuation continuation = this.continuation;
            // A new Response carries the GENERAL_TARGETING_ERROR mismatch, built from "Expected ",
            // the expected class and " but got ".
            Response response = new Response();
            MessageFormatter2.resumeWithMismatch(o, MessageFormatter2.buildMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", BenefitsResponse.class, " but got "), response, response, continuation);
        }
    }
}
