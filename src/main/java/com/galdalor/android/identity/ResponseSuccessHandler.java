/*
 * Bridges a callback-style response into a suspended coroutine through the stored continuation. An
 * error response resumes it with that error. A success resumes it with the result only when the
 * result has a payload field of type NotificationSettingsResult.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.spendAlertsClient.model.NotificationSettingsResult;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ResponseSuccessHandler implements ResponseCallback5 {
   final Continuation continuation;

   public ResponseSuccessHandler(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onError(@NotNull Response errorResponse) {
      Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
      ListJoinHelper.resumeWithError(errorResponse, this.continuation);
   }

   @Override
   public void onSuccess(@NotNull Object result) {
      // A success without that payload type is not passed on as a result. A fresh Response is
      // given to the mismatch helpers together with the general targeting error code and an
      // "Expected ... but got" message that names NotificationSettingsResult.
      if (IconHashHelper.hasFieldOfType(result, "payload", NotificationSettingsResult.class)) {
         IconHashHelper.resumeWithResult(result, this.continuation);
      } else {
         Continuation continuation = this.continuation;
         Response response = new Response();
         IconHashHelper.resumeWithTypeMismatch(result, IconHashHelper.startTypeMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", NotificationSettingsResult.class, " but got "), response, response, continuation);
      }

   }
}
