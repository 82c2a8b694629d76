/*
 * Bridges a response callback to a coroutine continuation. Errors go to ListJoinHelper.handleError
 * together with the continuation. On success, a payload that passes the List check in
 * IconHashHelper.hasPayload is delivered. Any other payload is reported as a type mismatch, with a
 * message built from GENERAL_TARGETING_ERROR and the expected List class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ListResponseCallback3 implements ResponseCallback5 {
    /**
     * Every outcome, whether error, delivered list or mismatch, is passed to this continuation.
     */
    final Continuation callback;

    public ListResponseCallback3(Continuation continuation1) {
        this.callback = continuation1;
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        ListJoinHelper.handleError(errorResponse, this.callback);
    }

    @Override
    public void onSuccess(@NotNull Object payload) {
        // "payload" is the name handed to the check along with the expected List class.
        if (IconHashHelper.hasPayload(payload, "payload", List.class)) {
            IconHashHelper.deliverPayload(payload, this.callback);
        } else {
            // A single new Response is used three times: for building the message and twice as
            // arguments to reportTypeMismatch.
            Response response = new Response();
            IconHashHelper.reportTypeMismatch(
                    payload,
                    IconHashHelper.buildMismatchMessage(
                            ErrorCodes.GENERAL_TARGETING_ERROR,
                            response,
                            "Expected ",
                            List.class,
                            " but got "
                    ),
                    response,
                    response,
                    this.callback);
        }
    }
}
