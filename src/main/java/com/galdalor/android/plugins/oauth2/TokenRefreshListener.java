/*
 * Keeps one callback id from refreshAccessToken until the refresh finishes, then answers through
 * the owning OAuth2Web and its context. On success the response headers go back as JSON via
 * headersToJson. On failure the error response is turned into JSON with Gson and sent as the
 * error. Token invalidation is ignored.
 */
package com.galdalor.android.plugins.oauth2;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRefreshListener implements OAuth2AuthClientListener {

    final OAuth2Web web;
    String callbackId;

    public TokenRefreshListener(final OAuth2Web web, final String callbackId) {
        this.web = web;
        this.callbackId = callbackId;
    }

    @Override
    public void oAuth2AuthClientAccessTokenRefreshed(@NonNull Map<String, List<String>>
                                                             responseHeaders) {
        web.onSuccess(this.web.context, OAuth2Web.headersToJson(this.web, responseHeaders), callbackId);
    }

    @Override
    public void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull Response errorResponse) {
        try {
            // If Gson's output cannot be parsed as a JSON object, the exception is only logged and
            // the callback gets no answer.
            JSONObject error = new JSONObject(new com.google.gson.Gson().toJson(errorResponse));
            web.onError(web.context, error, callbackId);
        } catch (JSONException e) {
            BBLogger.error(OAuth2Web.getLogTag(), e.getMessage());
        }
    }

    @Override
    public void oAuth2AuthClientTokenInvalidated() { }
}
