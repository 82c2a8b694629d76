/*
 * On a response from the file hash check, reports a security violation with that response to the
 * renderer's pinning manager. It then destroys the web view, so the view must not be used
 * afterwards.
 */
package com.galdalor.android.identity;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.response.Response;

public final class WebViewResponseCallback implements FileHashChecker.Callback {
    final WebView $webView;

    final WebViewRenderer renderer;

    public WebViewResponseCallback(WebViewRenderer renderer, WebView webView) {
        this.renderer = renderer;
        this.$webView = webView;
    }

    @Override
    public void onResponse(@NonNull Response response) {
        WebViewRenderer.getPinningManager(this.renderer).notifySecurityViolation(response);
        this.$webView.destroy();
    }
}
