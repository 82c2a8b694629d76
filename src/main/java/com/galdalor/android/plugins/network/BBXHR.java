/*
 * Connects JavaScript network calls to native code. initialize saves the context, and both bridged
 * methods pass it on, so it must run first. isFileSchemeSupported always answers false and keeps
 * the callback unretained. makeRequest hands the parsed request configuration, the callback id and
 * this plugin to an XhrRequest, then calls its run() directly.
 */
package com.galdalor.android.plugins.network;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.XhrRequest;
import com.galdalor.android.plugins.CallbackId;
import com.galdalor.android.plugins.Plugin;

import java.util.Map;

@DoNotObfuscate
public class BBXHR extends Plugin {

    private Context context;

    @Override
    public void initialize(final Context context, Map<String, Object> parameters) {
        this.context = context;
    }

    @JavascriptInterface
    public void isFileSchemeSupported(@CallbackId final String callbackId) {
        // file scheme requests are not supported
        onSuccess(context, false, callbackId, false);
    }

    @JavascriptInterface
    public void makeRequest(@CallbackId final String callbackId, final String configuration) {
        // Gson parses the JSON text into a raw Map, so nested objects become nested maps and
        // numbers become Double values.
        Map map = new com.google.gson.Gson().fromJson(configuration, Map.class);
        XhrRequest xhrRequest = new XhrRequest(context, callbackId, map, this);
        xhrRequest.run();
    }
}
