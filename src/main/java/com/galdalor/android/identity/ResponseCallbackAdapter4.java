/*
 * Bridges a callback-style response to a suspended coroutine. onError resumes the continuation
 * with the error response. onSuccess resumes it with the payload when the result carries a
 * CardReferenceResponse. Any other result is passed to resumeWithTypeMismatch with a new Response,
 * prepared with GENERAL_TARGETING_ERROR and a message naming the expected class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceResponse;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ResponseCallbackAdapter4 implements ResponseCallback5 {

    final Continuation continuation;

    public ResponseCallbackAdapter4(Continuation continuation1) {
        this.continuation = continuation1;
    }

    @Override
    public void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "errorResponse");
        ListJoinHelper.resumeWithErrorResponse(response, this.continuation);
    }

    @Override
    public void onSuccess(@NotNull Object obj) {
        if (MessageFormatter2.hasPayloadOfType(obj, "payload", CardReferenceResponse.class)) {
            MessageFormatter2.resumeWithPayload(obj, this.continuation);
        } else {
            Continuation continuation1 = this.continuation;
            Response response = new Response();
            MessageFormatter2.resumeWithTypeMismatch(obj, MessageFormatter2.prepareTypeMismatch(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", CardReferenceResponse.class, " but got "), response, response, continuation1);
        }
    }
}
