/*
 * Gives JavaScript access to OAuth2 tokens held by the auth client from Backbase.getInstance(),
 * which is cast to BBOAuth2AuthClient and must be of that type. getAccessToken answers at once
 * from the stored tokens. refreshAccessToken packs its arguments into a Bundle and posts it to a
 * Handler that calls this class back in handleMessage. handleMessage unpacks the Bundle and starts
 * the refresh with a TokenRefreshListener. That listener answers through onSuccess or onError,
 * using the context saved by initialize and headersToJson.
 */
package com.galdalor.android.plugins.oauth2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.auth.oauth2.BBOAuth2AuthClient;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.CallbackId;
import com.galdalor.android.plugins.Plugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@DoNotObfuscate
public class OAuth2Web extends Plugin implements Handler.Callback {
    protected Context context;

    private static final String LOGTAG = OAuth2Web.class.getSimpleName();

    public static String getLogTag() {
        return LOGTAG;
    }

    /**
     * Each header name becomes a key holding that header's value list. If put throws JSONException
     * for an entry, that entry is logged and left out, and the loop goes on with the rest.
     */
    public static JSONObject headersToJson(final OAuth2Web aThis, final Map<String, List<String>> headers) {
        JSONObject result = new JSONObject();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            try {
                result.put(header.getKey(), header.getValue());
            } catch (JSONException e) {
                BBLogger.error(LOGTAG, e);
            }
        }
        return result;
    }

    /**
     * Returns stored access token from current authorization client
     * @param callbackId Callback that works with parameters: {{value: String, error:String}
     */
    @JavascriptInterface
    public void getAccessToken(@CallbackId final String callbackId) {
        BBOAuth2AuthClient bbOAuth2Authclient = (BBOAuth2AuthClient)
                Backbase.getInstance().getAuthClient();
        // A missing "Authorization" entry fails the callback instead of sending a null token.
        if (!bbOAuth2Authclient.getAuthTokens().containsKey("Authorization")) {
            onError(this.context, "Token is not stored", callbackId);
            return;
        }
        String token = bbOAuth2Authclient.getAuthTokens().get("Authorization");
        onSuccess(this.context, token, callbackId);
    }

    @Override
    public boolean handleMessage(Message msg) {
        BBOAuth2AuthClient bbOAuth2Authclient = (BBOAuth2AuthClient)
                Backbase.getInstance().getAuthClient();
        Bundle bundle = msg.getData();
        final String callbackId = bundle.getString("callbackId");
        final String scope = bundle.getString("scope");
        // The unchecked cast holds because refreshAccessToken stores a HashMap<String, String>
        // under "headers".
        final Map<String, String> headers =
                (Map<String, String>) bundle.getSerializable("headers");

        bbOAuth2Authclient.refreshAccessToken(new TokenRefreshListener(this, callbackId), headers, scope);
        // Returning false lets the Handler's own handleMessage run too, and the base Handler's
        // version does nothing.
        return false;
    }

    @Override
    @DoNotObfuscate
    public void initialize(Context context, Map<String, Object> parameters) {
        this.context = context;
    }

    @JavascriptInterface
    public void refreshAccessToken(@CallbackId final String callbackId,
                                   final HashMap<String, String> headers,
                                   final String scope) {
        // The Bundle keys "callbackId", "scope" and "headers" must match the ones handleMessage
        // reads back.
        final Handler handler = new Handler(this);
        final Message message = handler.obtainMessage();
        final Bundle bundle = new Bundle();

        bundle.putString("callbackId", callbackId);
        bundle.putString("scope", scope);
        bundle.putSerializable("headers", headers);
        message.setData(bundle);

        handler.sendMessage(message);
    }
}
