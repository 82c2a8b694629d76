/*
 * Connects a ResponseCallback to a coroutine Continuation. A successful payload resumes the
 * continuation as a success only when it is a ProductSummary. Any other payload type, or an error
 * response, takes an error path that is passed the continuation instead.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummary;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ProductSummaryCallback implements ResponseCallback {
   final Continuation $continuation;

   @Override
   public void onSuccess(@NotNull Object payload) {
      Intrinsics.checkParameterIsNotNull(payload, "payload");
      // isAssignableFrom also accepts subclasses of ProductSummary, so a subtype payload still
      // counts as a success.
      if (ProductSummary.class.isAssignableFrom(payload.getClass())) {
         StringBuilders.resumeSuccess(payload, this.$continuation);
      } else {
         Continuation continuation = this.$continuation;
         Response response = new Response();
         // The mismatch path starts its message with GENERAL_TARGETING_ERROR, "Expected ",
         // ProductSummary.class and " but got ", and passes the payload and one fresh Response in
         // several argument places.
         StringBuilders.reportError(payload,
                 StringBuilders.startMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", ProductSummary.class, " but got "),
                 response, response, continuation);
      }

   }

   @Override
   public void onError(@NotNull Response errorResponse) {
      Intrinsics.checkParameterIsNotNull(errorResponse, "errorResponse");
      ResponseErrors.resumeWithError(errorResponse, this.$continuation);
   }

   public ProductSummaryCallback(Continuation continuation) {
      this.$continuation = continuation;
   }
}
