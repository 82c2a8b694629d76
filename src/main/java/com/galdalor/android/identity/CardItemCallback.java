/*
 * Bridges a payload callback to a suspended coroutine. An error response resumes the continuation
 * with that error. A success resumes it with the payload only when the object carries a CardItem
 * payload. Any other success object is turned into an error Response and resumed the same way as a
 * failed call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.CardItem;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class CardItemCallback implements PayloadCallback {
    final Continuation continuation;

    public CardItemCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        ResponseResumer.resumeWithError(errorResponse, this.continuation);
    }

    @Override
    public void onSuccess(@NotNull Object obj) {

        // Handle the object depending on its type.
        if (CodeHelpers.hasPayloadOfType(obj, "payload", CardItem.class)) {
            CodeHelpers.resumeWithPayload(obj, continuation);
        } else {
            Continuation target = continuation;
            Response response = new Response();
            // The general targeting error code marks a success whose payload had the wrong type.
            // The message names both classes, for example "Expected class ...CardItem but got
            // class java.lang.String".
            response.setResponseCode(ErrorCodes.GENERAL_TARGETING_ERROR.getCode());
            Class cls = obj.getClass();
            response.setErrorMessage("Expected " + String.valueOf(CardItem.class) + " but got " + cls);
            ResponseResumer.resumeWithError(response, target);
        }
    }
}
