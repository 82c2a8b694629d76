/*
 * Performs an HTTP request described by a configuration map on behalf of a plugin callback,
 * reporting progress in XMLHttpRequest-style stages. run decodes a hex body and reads the url,
 * method, headers and timeout. If the network is available, it starts a ServerRequestWorker with
 * this object as the listener. When the request finishes, onRequestDone makes two success reports
 * to the same callback: first a HEADERS_RECEIVED object, then a COMPLETE object with a
 * Base64-encoded body. Without a network, an ERR_NETWORK_FAILED error is reported instead and no
 * request is made.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.AuthHeadersUtils;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.plugins.Plugin;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class XhrRequest implements Runnable, RequestListener {
    public static final String CHARSET_NAME = "UTF-8";
    public static final String ERR_NETWORK_FAIILED_MESSAGE = "Please check your network connectivity";
    public static final String ERR_NETWORK_FAILED = "ERR_NETWORK_FAILED";
    private static final String LOG_TAG;
    /**
     * Identifies the plugin callback; every success and error report carries it.
     */
    private String callbackId;
    private Context context;
    private Plugin plugin;
    /**
     * Set in run; stays null when the body is absent, empty or not valid hex.
     */
    private byte[] requestBody;
    /**
     * Keys read: body as a hex string, url, method, headers as a map and timeout as a Double;
     * method must be present or run throws.
     */
    private Map requestConfig;
    private RequestMethods requestMethod;
    /**
     * Set in run and sent back as responseURL in the headers report.
     */
    private String url;

    static {
        LOG_TAG = "hqk";
    }

    public XhrRequest(Context context, String callbackId, Map map, Plugin plugin) {
        this.context = context;
        this.callbackId = callbackId;
        this.requestConfig = map;
        this.plugin = plugin;
    }

    /**
     * Joins each header's value list into one string, skips entries with a null key and drops any
     * header whose joined value contains HttpOnly.
     */
    private Map<String, String> parseHeaders(Map<String, List<String>> map) {
        Map<String, String> hashMap = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            if (entry.getKey() != null) {
                String flatHeaderList = AuthHeadersUtils.flatHeaderList(entry.getValue());
                if (!flatHeaderList.contains("HttpOnly")) {
                    hashMap.put(entry.getKey(), flatHeaderList);
                }
            }
        }
        return hashMap;
    }

    @Override
    public void onRequestDone(@NonNull Object obj) {
        Response response = (Response) obj;
        // Headers are reported first with the flag true, then the body with the flag false, both
        // under the same callbackId.
        this.plugin.onSuccess(this.context, getHeaders(response), this.callbackId, true);
        this.plugin.onSuccess(this.context, getBody(response), this.callbackId, false);
    }

    private JSONObject getBody(Response response) {
        JSONObject jSONObject = new JSONObject();
        String encodedBody = null;
        try {
            jSONObject.put("readyState", "COMPLETE");
            String stringResponse = response.getStringResponse();
            // A missing or empty response leaves encodedBody null, and org.json drops a key put with a
            // null value, so no "body" is written.
            if (!(stringResponse == null || stringResponse.isEmpty())) {
                try {
                    // The text is URL-encoded as UTF-8 with + replaced by %20, and those bytes are
                    // then Base64-encoded; for example "a b" becomes "a%20b" before encoding.
                    // Base64.DEFAULT inserts line breaks in the output.
                    encodedBody = Base64.encodeToString(URLEncoder.encode(stringResponse, CHARSET_NAME).replace("+", "%20").getBytes(), Base64.DEFAULT);
                } catch (UnsupportedEncodingException unused) {
                }
            }
            jSONObject.put("body", encodedBody);
        } catch (JSONException e) {
            BBLogger.error(LOG_TAG, e.getLocalizedMessage());
        }
        return jSONObject;
    }

    /**
     * Builds the HEADERS_RECEIVED report from the response status, status text, filtered headers
     * and the url read in run.
     */
    private JSONObject getHeaders(Response response) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("headers", new JSONObject(parseHeaders(response.getHeaders())));
            jSONObject.put("readyState", "HEADERS_RECEIVED");
            jSONObject.put("redirected", false);
            jSONObject.put("responseURL", this.url);
            jSONObject.put("status", response.getResponseCode());
            jSONObject.put("statusText", response.getStatusText());
        } catch (JSONException e) {
            BBLogger.error(LOG_TAG, e.getLocalizedMessage());
        }
        return jSONObject;
    }

    @Override
    public void run() {
        String hexBody = (String) this.requestConfig.get("body");
        byte[] decodedBody = null;
        // A null or empty body skips decoding and leaves requestBody null.
        if (!(hexBody == null || hexBody.isEmpty())) {
            try {
                // An odd-length string gets a leading zero, so "abc" becomes "0abc" and decodes to
                // the bytes 0x0a and 0xbc.
                if (hexBody.length() % 2 != 0) {
                    hexBody = "0".concat(hexBody);
                }
                int length = hexBody.length() / 2;
                byte[] bytes = new byte[length];
                int i = 0;
                while (i < length) {
                    int offset = i * 2;
                    // Each pair of hex digits gives one byte; values above 127 wrap in the cast,
                    // so "ff" is stored as -1.
                    bytes[i] = (byte) Integer.parseInt(hexBody.substring(offset, offset + 2), 16);
                    i++;
                }
                decodedBody = bytes;
            } catch (Exception e) {
                BBLogger.error(LOG_TAG, "Failed to decode request body. " + e.getMessage());
            }
        }
        this.requestBody = decodedBody;
        this.url = (String) this.requestConfig.get("url");
        // The method name is upper-cased before lookup, so "get" and "GET" give the same method; a
        // missing method throws NullPointerException.
        this.requestMethod = RequestMethods.getRequestMethod(((String) this.requestConfig.get("method")).toUpperCase());
        // The check comes after the config is read, so a malformed config still throws even when
        // offline.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            Plugin plugin = this.plugin;
            Context context = this.context;
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("name", ERR_NETWORK_FAILED);
                jSONObject.put("message", ERR_NETWORK_FAIILED_MESSAGE);
            } catch (JSONException e2) {
                BBLogger.error(LOG_TAG, e2.getLocalizedMessage());
            }
            plugin.onError(context, jSONObject, this.callbackId);
            // Returns without starting a request, so onRequestDone is not called for this run.
            return;
        }
        NetworkConnectorBuilder networkConnectorBuilder = new NetworkConnectorBuilder(this.url);
        networkConnectorBuilder.addRequestMethod(this.requestMethod);
        networkConnectorBuilder.followRedirects();
        byte[] body = this.requestBody;
        if (body != null) {
            networkConnectorBuilder.addBodyAsByteArray(body);
        }
        // Headers are passed straight from the config map, unchanged.
        networkConnectorBuilder.addHeaders((Map) this.requestConfig.get("headers"));
        Object timeoutEntry = this.requestConfig.get("timeout");
        int timeout = 0;
        if (timeoutEntry != null) {
            // The timeout arrives as a Double and is truncated to an int, so 1500.9 becomes 1500;
            // when it is absent it stays 0.
            timeout = (int) ((Double) timeoutEntry).doubleValue();
        }
        networkConnectorBuilder.setTimeout(timeout);
        // The worker runs the connection and reports back through this object's RequestListener
        // methods.
        new ServerRequestWorker(networkConnectorBuilder.buildConnection(), this).start();
    }
}
