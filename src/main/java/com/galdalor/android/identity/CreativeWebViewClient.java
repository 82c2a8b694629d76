package com.galdalor.android.identity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.rendering.views.DefaultCreativeRendererView;

/**
 * Keeps the campaign's own pages in its web view; a link out of it opens the campaign's target
 * URL (or the link itself when the campaign has none) in the browser.
 */
public final class CreativeWebViewClient extends WebViewClient {
    private final DefaultCreativeRendererView view;

    public CreativeWebViewClient(DefaultCreativeRendererView view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri url = request.getUrl();
        if ("file".equals(url.getScheme())) {
            return false;
        }
        String target = DefaultCreativeRendererView.campaignTargetUrlOf(view);
        try {
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, target != null ? Uri.parse(target) : url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            BBLogger.error(CreativeWebViewClient.class.getSimpleName(), e);
        }
        return true;
    }
}
