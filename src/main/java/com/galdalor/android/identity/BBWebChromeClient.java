package com.galdalor.android.identity;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.galdalor.android.core.utils.BBLogger;

/**
 * The chrome client of the SDK's web views: the page's console messages go to the SDK log.
 */
public final class BBWebChromeClient extends WebChromeClient {
    private static final String TAG = BBWebChromeClient.class.getSimpleName();

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        BBLogger.debug(TAG, consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
        return true;
    }
}
