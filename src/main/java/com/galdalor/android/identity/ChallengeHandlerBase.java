/*
 * Adapts device authenticator callbacks to a ChallengeReplayHandler. A finished authenticator
 * finishes the challenge, and a failed one hands its Response to the challenge. Both methods are
 * final, so subclasses cannot change this forwarding.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.device.BBDeviceAuthenticatorListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Forwards device authenticator results to the challenge.
 */
public abstract class ChallengeHandlerBase implements BBDeviceAuthenticatorListener
{
   final ChallengeReplayHandler challenge;

   public ChallengeHandlerBase(ChallengeReplayHandler aChallenge)
   {
      challenge = aChallenge;
   }

   @Override
   public final void onAuthenticatorFinish()
   {
      challenge.finishChallenge();
   }

   @Override
   public final void onAuthenticatorFailed(@NonNull Response aResponse)
   {
      challenge.setChallengeResponseAndFinishAuthenticator(aResponse);
   }
}
