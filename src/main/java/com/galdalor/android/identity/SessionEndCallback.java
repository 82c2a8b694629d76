/*
 * Handles the server's reply to an end-session request for a BBAuthClient, then clears the
 * client's local session and reports NONE to the listener. The cleared state is the cookies, the
 * session observer, the auth-token headers in the network configuration and the stored tokens.
 * Success and error replies run the same cleanup and differ only in what they log.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.AuthClientListener;
import com.galdalor.android.clients.auth.BBAuthClient;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class SessionEndCallback implements RequestListener {
   final BBAuthClient authClient;
   final AuthClientListener listener;
   final Response errorResponse;

   public SessionEndCallback(final BBAuthClient authClient, final AuthClientListener listener, final Response errorResponse) {
      this.authClient = authClient;
      this.listener = listener;
      this.errorResponse = errorResponse;
   }

   @Override
   public void onRequestDone(@NonNull Object response) {
      final Response result = (Response)response;
      // Local state is cleared and the listener hears NONE whether or not the server
      // confirms the session ended.
      if (!result.isErrorResponse()) {
         this.authClient.getCookieStorage().removeCookies();
         BBLogger.info(BBAuthClient.getLogTag(), "Session ended correctly");
         this.authClient.endSessionObserver();
         // The headers are removed using the current tokens before those tokens are set to null,
         // so this order must stay.
         NetworkConnectorBuilder.Configurations.removeHeaders(BBAuthClient.authTokensOf(this.authClient));
         BBAuthClient.setAuthTokens(this.authClient, null);
         // The listener receives the error response captured at construction, not the end-session
         // reply.
         this.listener.checkSessionState(SessionState.NONE, this.errorResponse);
      } else {
         BBLogger.warning(BBAuthClient.getLogTag(), "ResponseCodes when finishing session in the server :" + result.getErrorMessage());
         this.authClient.getCookieStorage().removeCookies();
         this.authClient.endSessionObserver();
         NetworkConnectorBuilder.Configurations.removeHeaders(BBAuthClient.authTokensOf(this.authClient));
         BBAuthClient.setAuthTokens(this.authClient, null);
         this.listener.checkSessionState(SessionState.NONE, this.errorResponse);
      }

   }
}
