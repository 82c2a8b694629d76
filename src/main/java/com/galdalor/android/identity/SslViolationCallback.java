package com.galdalor.android.identity;

import android.webkit.SslErrorHandler;

/**
 * Settles a web view's SSL error once the certificate was checked: proceed only when trusted.
 */
public final class SslViolationCallback {
    private final WebViewRenderer renderer;
    private final SslErrorHandler handler;

    public SslViolationCallback(WebViewRenderer renderer, SslErrorHandler handler) {
        this.renderer = renderer;
        this.handler = handler;
    }

    public void onResult(boolean trusted) {
        if (trusted) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }
}
