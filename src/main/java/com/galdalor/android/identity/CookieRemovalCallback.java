package com.galdalor.android.identity;

import android.webkit.ValueCallback;

import com.galdalor.android.core.utils.BBLogger;

/**
 * Told when the WebView cookies were removed after a logout; only logs the outcome.
 */
public final class CookieRemovalCallback implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean removed) {
        BBLogger.debug(LogTagProvider.getLogTag(this), "WebView cookies removed: " + removed);
    }
}
