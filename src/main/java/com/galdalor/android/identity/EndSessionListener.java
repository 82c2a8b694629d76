package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.AuthClientListener;
import com.galdalor.android.modules.SessionState;

/**
 * Once the session has ended after a rejected refresh token, the original request fails.
 */
public final class EndSessionListener implements AuthClientListener {
   final OAuth2InvalidTokenListener owner;

   public EndSessionListener(final OAuth2InvalidTokenListener owner) {
      this.owner = owner;
   }

   @Override
   public void checkSessionState(@NonNull final SessionState sessionState) {
      owner.listener.requestDidFail();
   }
}
