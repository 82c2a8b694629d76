/*
 * Adapts message-step results to the identity flow's listeners. An error response goes unchanged
 * to the flow's error listener. A received message is wrapped in a new 200 response for the
 * completion listener.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.Arrays;
import java.util.HashMap;

public final class PasscodeVerificationListener implements MessageStepListener {
   final VerificationRequest flowHandler;

   public PasscodeVerificationListener(VerificationRequest flowHandler) {
      this.flowHandler = flowHandler;
   }

   @Override
   public final void onError(@NonNull Response response) {
      ((BBIdentityFlowHandlerListener) VerificationRequest.getErrorListener(this.flowHandler)).onIdentityFlowError(response);
   }

   @Override
   public final void onMessageReceived(@NonNull String message) {
      // The body text is fixed; the received string only appears as the sole element of the list
      // stored under the encryptedPrivateKey header. Both listeners are cast to
      // BBIdentityFlowHandlerListener, so any other type throws ClassCastException.
      Response response = new Response(200, "Passcode verified");
      HashMap headers = new HashMap();
      headers.put("encryptedPrivateKey", Arrays.asList(message));
      response.setHeaders(headers);
      ((BBIdentityFlowHandlerListener) VerificationRequest.getCompletionListener(this.flowHandler)).onIdentityFlowCompleted(response);
   }
}
