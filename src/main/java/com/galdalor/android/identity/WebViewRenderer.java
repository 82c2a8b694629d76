/*
 * WebView client that renders a template. It fires a one-time load callback, applies SSL pinning
 * rules and request filtering, and broadcasts navigation to URLs outside the configured context
 * root. The constructor starts hash matching with a callback bound to the WebView. The SSL checker
 * shares the pinning manager, and the listener set through setWebViewCallback is cleared after its
 * first page load.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.inner.web.WebViewAdapter;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class WebViewRenderer extends WebViewClient {
    private static final String TAG = "etk";
    private WebViewAdapter.TemplateLoadedListener callback;
    private final Context context;
    private final HashMatcherLauncher navigationHandler;
    private final ExternalLibraries pinningManager;
    private final String resourceId;
    private final Renderable renderable;
    private final SslErrorPolicy sslChecker;

    public WebViewRenderer(final WebView webView, final Context context, final Renderable renderable) {
        this.renderable = renderable;
        this.resourceId = renderable.getId();
        this.context = context;
        this.pinningManager = ExternalLibraries.getInstance();
        this.navigationHandler = new HashMatcherLauncher();
        this.sslChecker = new SslErrorPolicy(this.pinningManager);
        // Runs last, after every field it could reach through this has been assigned.
        this.navigationHandler.matchHashes(context, new WebViewTemplateCallback(this, webView), renderable);
    }

    public static ExternalLibraries getPinningManager(WebViewRenderer webViewRenderer) {
        return webViewRenderer.pinningManager;
    }

    public void setWebViewCallback(WebViewAdapter.TemplateLoadedListener templateLoadedListener) {
        this.callback = templateLoadedListener;
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        // About:blank loads skip the log lines, but they still fire the pending callback below.
        if (!url.contains("about:blank")) {
            BBLogger.info(TAG, "Webview finished to load");
            BBLogger.info(TAG, "Model loaded in webview:" + this.renderable.getName());
        }
        WebViewAdapter.TemplateLoadedListener templateLoadedListener = this.callback;
        if (templateLoadedListener != null) {
            templateLoadedListener.onTemplateLoaded();
            // Cleared after firing, so the listener runs once even if later pages also finish.
            this.callback = null;
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        BBLogger.info(TAG, "Webview started to load");
        // The favicon bitmap is replaced with null before the call goes to the superclass.
        super.onPageStarted(webView, url, null);
    }

    @Override
    public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        try {
            // Domain exceptions from configuration are checked first; a match proceeds without
            // asking the checker.
            List<String> domainExceptions = BBConfigurationManager.getConfiguration().getSecurity().getSslPinning().getDomainExceptions();
            if (UrlPatternMatcher.isUrlAllowed(sslError.getUrl(), domainExceptions)) {
                sslErrorHandler.proceed();
                return;
            }
            if (this.sslChecker.shouldProceed()) {
                sslErrorHandler.proceed();
            } else {
                // The decision is left to the callback, which gets the handler to proceed or
                // cancel later.
                this.sslChecker.checkCertificate(sslError.getUrl(), new SslViolationCallback(this, sslErrorHandler));
            }
        } catch (Exception e) {
            BBLogger.error(TAG, e);
            // Any failure while reading configuration or checking cancels the load.
            sslErrorHandler.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // A blocked URL gets an empty text/plain response with no body, so the WebView never
        // fetches it.
        return this.sslChecker.canLoad(url) ? super.shouldInterceptRequest(webView, url) : new WebResourceResponse("text/plain", "UTF-8", null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // URLs under the context root return false, so the WebView loads them itself.
        boolean startsWith = url.startsWith(BBConfigurationManager.getConfiguration().getContextRoot());
        boolean handled = false;
        // URLs outside the context root are handed over as a navigation broadcast
        if (!startsWith) {
            try {
                Intent intent = new Intent("BB_NAVIGATION");
                intent.putExtra("ORIGIN_RESOURCE", this.resourceId);
                intent.putExtra("TARGET_RESOURCE", StringUtils.getEncodedUrlWithoutQuery(url));
                intent.putExtra("PAYLOAD_DATA", StringUtils.getEncodedQueryFromUrl(url));
                // The origin id, the encoded URL without its query and the encoded query travel as
                // extras of a local broadcast.
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
                handled = true;
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, nothing is sent and false lets the WebView load the URL
                // itself.
                BBLogger.error(HashMatcherLauncher.class.getSimpleName(), e.getLocalizedMessage());
            }
        }
        return handled;
    }
}
