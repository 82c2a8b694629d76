/*
 * Resumes a coroutine Continuation from a callback-style response. A success that passes
 * MessageFormatter2's check for a List "payload" field is handed to resumeWithPayload. Any other
 * success is turned into an error Response carrying GENERAL_TARGETING_ERROR. onError forwards the
 * given Response unchanged.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ListResponseCallback2 implements ResponseCallback5 {
    final Continuation callback;

    public ListResponseCallback2(Continuation continuationImpl) {
        this.callback = continuationImpl;
    }

    @Override
    public void onSuccess(@NotNull Object response) {
        Response errorResponse;
          if(MessageFormatter2.hasFieldOfType(response, "payload", List.class)) {
          MessageFormatter2.resumeWithPayload(response, this.callback);
        } else {
          Continuation callback = this.callback;
          // The message names both classes through Class.toString, for example "Expected interface
          // java.util.List but got class java.lang.String".
          errorResponse = new Response();
          errorResponse.setResponseCode(ErrorCodes.GENERAL_TARGETING_ERROR.getCode());
            Class it = response.getClass();
            String message = "Expected " + List.class + " but got " + it;
          errorResponse.setErrorMessage(message);
          StringBuilders.resumeWithError(errorResponse, callback);
        }
    }

    @Override
    public void onError(@NotNull Response errorResponse) {
      // Rejects a null response before it is forwarded to the continuation.
      Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
      StringBuilders.resumeWithError(errorResponse, this.callback);
    }
}
