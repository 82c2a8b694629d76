/*
 * Bridges a callback-style response API to a Kotlin coroutine by resuming the suspended
 * continuation with the outcome.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResponseContinuationCallback implements ResponseCallback {
   final Continuation continuation;

   public ResponseContinuationCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onError(@NotNull Response errorResponse) {
      Continuation continuation = this.continuation;
      kotlin.Result.Companion companion = kotlin.Result.Companion;
      // An error resumes with a failure that wraps the response in ResponseException, so the
      // suspended caller receives that exception thrown.
      Object failure = ResultKt.createFailure(new ResponseException(errorResponse));
      continuation.resumeWith(failure);
   }

   @Override
   public void onSuccess() {
      Continuation continuation = this.continuation;
      kotlin.Result.Companion companion = kotlin.Result.Companion;
      // Success resumes with Unit as the result value.
      Object unit = Unit.INSTANCE;
      continuation.resumeWith(unit);
   }
}
