package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.core.networking.auth.BBOAuth2InvalidRefreshTokenResolver;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

public final class OAuth2InvalidTokenListener implements OAuth2AuthClientListener {
   final BBOAuth2InvalidRefreshTokenResolver resolver;
   final ErrorResponseListener listener;

   public OAuth2InvalidTokenListener(final BBOAuth2InvalidRefreshTokenResolver resolver, final ErrorResponseListener listener) {
      this.resolver = resolver;
      this.listener = listener;
   }

   @Override
   public void oAuth2AuthClientTokenInvalidated() {
      BBOAuth2InvalidRefreshTokenResolver.getOAuth2AuthClient(this.resolver).endSession(null, new EndSessionListener(this));
   }

   /**
    * Refresh success and refresh failure are both ignored; only invalidation leads to any action.
    */
   @Override
   public void oAuth2AuthClientAccessTokenRefreshed(@NonNull final Map<String, List<String>> newAccessTokens) {
   }

   @Override
   public void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull final Response failureResponse) {
   }
}
