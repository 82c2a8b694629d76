/*
 * Relays the outcome of the OTP choice request step to a challenge handler. Both outcomes first
 * store the response on the handler, then notify its OTP authenticator of success or of an error.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.otp.challenge.authentication.OtpChoiceChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

public final class OtpChoiceListener implements com.galdalor.android.identity.common.steps.RequestStepListener {
   final OtpChoiceChallengeHandler challengeHandler;

   public OtpChoiceListener(OtpChoiceChallengeHandler handler) {
      this.challengeHandler = handler;
   }

   @Override
   public final void onSuccess(@NonNull Response response) {
      this.challengeHandler.setChallengeResponse(response);
      this.challengeHandler.getOtpAuthenticator().onOtpChoiceSuccess();
   }

   @Override
   public final void onError(@NonNull Response response) {
      // The error response is built from the handler and the response's error message, after the
      // response has been stored on the handler.
      this.challengeHandler.setChallengeResponse(response);
      this.challengeHandler.getOtpAuthenticator().onOtpChoiceError(OtpChoiceChallengeHandler.createOtpChoiceErrorResponse(this.challengeHandler, response.getErrorMessage()));
   }
}
