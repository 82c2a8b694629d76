/*
 * Passes OAuth2 client callbacks on to the listener of the owning TokenRefresher. A failed refresh
 * forwards the response, a successful refresh reports the stored redirect URI, and token
 * invalidation is ignored.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

public final class TokenRefreshListener3 implements OAuth2AuthClientListener {
   final TokenRefresher owner;
   private final Uri redirectUri;
   
   public TokenRefreshListener3(TokenRefresher paramTokenRefresher, @NonNull Uri paramUri) {
      owner = paramTokenRefresher;
      redirectUri = paramUri;
   }
   
   @Override
   public final void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull Response paramResponse) {
      // The listener is fetched from the owner on every callback rather than kept here.
      TokenRefresher.getListener(owner).onTokenRefreshFailed(paramResponse);
   }
   
   @Override
   public final void oAuth2AuthClientAccessTokenRefreshed(@NonNull Map<String, List<String>> paramMap) {
      // The map argument is dropped; the listener receives only the URI fixed at construction.
      TokenRefresher.getListener(owner).onTokenRefresh(redirectUri);
   }
   
   @Override
   public final void oAuth2AuthClientTokenInvalidated() {
   }
}
