/*
 * Reacts to identity auth client callbacks by ending the OAuth2 session once the tokens are
 * invalidated. Both invalidation outcomes lead to endSession, while the access-token refresh
 * callbacks do nothing.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.core.networking.auth.BBOAuth2InvalidRefreshTokenResolver;
import com.galdalor.android.identity.client.BBIdentityAuthClientListener;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

public final class OAuth2InvalidTokenListener implements BBIdentityAuthClientListener {
   final BBOAuth2InvalidRefreshTokenResolver resolver;
   final ErrorResponseListener listener;

   public OAuth2InvalidTokenListener(final BBOAuth2InvalidRefreshTokenResolver resolver, final ErrorResponseListener listener) {
      this.resolver = resolver;
      this.listener = listener;
   }

   @Override
   public void oAuth2AuthClientTokenInvalidated() {
      // The client is reached through a static accessor on the resolver. endSession gets null as
      // its first argument and an EndSessionListener wrapping this listener to receive the
      // outcome.
      BBOAuth2InvalidRefreshTokenResolver.getOAuth2AuthClient(this.resolver).endSession(null, new EndSessionListener(this));
   }

   /**
    * The identity client logs out at the server when it invalidates the tokens. The refresh token was rejected, so the
    * session ends here too when that logout fails.
    */
   @Override
   public void oAuth2AuthClientTokenInvalidateFailed(@NonNull final Response response) {
      oAuth2AuthClientTokenInvalidated();
   }

   /**
    * Refresh results, whether successful or failed, are ignored.
    */
   @Override
   public void oAuth2AuthClientAccessTokenRefreshed(@NonNull final Map<String, List<String>> newAccessTokens) {
   }

   @Override
   public void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull final Response failureResponse) {
   }
}
