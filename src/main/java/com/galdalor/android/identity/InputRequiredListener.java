/*
 * Routes BBInputRequiredAuthenticatorListener callbacks to a BBInputRequiredChallengeHandler. When
 * the authenticator finishes, the challenge finishes. Provided inputs are stored on the handler
 * and then the post step is started. A failure response is handed to the handler as the challenge
 * response.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorListener;
import com.galdalor.android.identity.inputrequired.challenge.BBInputRequiredChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

public final class InputRequiredListener implements BBInputRequiredAuthenticatorListener {
   final BBInputRequiredChallengeHandler challengeHandler;

   public InputRequiredListener(BBInputRequiredChallengeHandler challengeHandler) {
      this.challengeHandler = challengeHandler;
   }

   @Override
   public final void onAuthenticatorFinish() {
      this.challengeHandler.finishChallenge();
   }

   @Override
   public final void onInputProvided(@NonNull Map<String, String> inputs) {
      BBInputRequiredChallengeHandler handler = this.challengeHandler;
      // Order matters: the entered fields are set on the handler before the post step is started.
      BBInputRequiredChallengeHandler.setEnteredFields(handler, inputs);
      BBInputRequiredChallengeHandler.startPostStep(handler);
   }

   @Override
   public final void onInputRequiredFailed(@NonNull Response response) {
      this.challengeHandler.setChallengeResponse(response);
   }
}
