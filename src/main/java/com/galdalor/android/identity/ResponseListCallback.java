/*
 * Callback that bridges a response-based API to a coroutine Continuation. An error response
 * resumes through ListJoinHelper. A successful payload resumes with the value when it is a List,
 * and with a type-mismatch error otherwise.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ResponseListCallback implements ResponseCallback5 {
    final Continuation callback;

    public ResponseListCallback(Continuation callback) {
        this.callback = callback;
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        ListJoinHelper.resumeWithError(errorResponse, callback);
    }

    @Override
    public void onSuccess(@NotNull Object payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // The test uses isAssignableFrom on the runtime class, so any List implementation, such as
        // ArrayList, is accepted.
        if (List.class.isAssignableFrom(payload.getClass())) {
            IconHashHelper.resumeWithList(payload, this.callback);
        } else {
            Continuation callback = this.callback;
            // A new Response carries the mismatch error. Its message is started with
            // GENERAL_TARGETING_ERROR and the text "Expected ", then List, then " but got ".
            Response response = new Response();
            IconHashHelper.resumeWithTypeMismatch(payload, IconHashHelper.startTypeMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", List.class, " but got "),
                    response, response, callback);
        }
    }
}
