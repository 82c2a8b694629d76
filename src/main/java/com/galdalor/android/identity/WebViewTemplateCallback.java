package com.galdalor.android.identity;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.response.Response;

/**
 * Told when a file of the rendered item fails its hash check: the failure goes to the
 * security-violation listener and the web view is destroyed, so the item is not shown.
 */
public final class WebViewTemplateCallback implements FileHashChecker.Listener {
    private final WebViewRenderer renderer;
    private final WebView webView;

    public WebViewTemplateCallback(WebViewRenderer renderer, WebView webView) {
        this.renderer = renderer;
        this.webView = webView;
    }

    @Override
    public void onFailure(@NonNull Response response) {
        ExternalLibraries.getInstance().notifySecurityViolation(response);
        webView.destroy();
    }
}
