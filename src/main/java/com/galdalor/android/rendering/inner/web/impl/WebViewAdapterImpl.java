/*
 * Wraps one Android WebView that the constructor creates and configures. Every other method
 * forwards to that same view: page loads, JavaScript evaluation, listeners and lifecycle events.
 * The WebViewClient is attached only when initWebViewClient runs, and loadData hands its
 * completion listener to that client. So initWebViewClient must come before loadData, or the
 * listener is silently dropped. The lifecycle methods map onto the view's own pause, resume and
 * destroy, and the view must not be used after onDestroy.
 */
package com.galdalor.android.rendering.inner.web.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.BBWebChromeClient;
import com.galdalor.android.identity.MoveTouchListener;
import com.galdalor.android.identity.WebViewRenderer;
import com.galdalor.android.identity.UserAgent;
import com.galdalor.android.identity.NativeViewContract;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeContract;
import com.galdalor.android.rendering.inner.web.WebViewAdapter;

@Deprecated
public class WebViewAdapterImpl implements WebViewAdapter {

    private static final String logTag = "b";

    private WebChromeClient chromeClient;

    /**
     * Null until initWebViewClient runs; while it is null, loadData loads content but registers no
     * callback.
     */
    private WebViewRenderer webViewRenderer;

    private WebView webView;

    /**
     * Web-content debugging is set before the view exists because it is a static, process-wide
     * WebView switch. The view is transparent so the host layout shows through. resumeTimers
     * restarts JavaScript timers, which WebView shares across every instance in the process.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"}) public WebViewAdapterImpl(Context context) {
        configureWebDebugging();
        webView = new WebView(context);
        webView.setBackgroundColor(Color.TRANSPARENT);
        chromeClient = new BBWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setGeolocationDatabasePath(context.getFilesDir().getPath());
        webSettings.setUserAgentString(UserAgent.buildUserAgent());
        webView.resumeTimers();

        // enables third party cookies
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    /**
     * Turns WebView contents debugging on exactly when the development configuration enables
     * debug. A NoSuchMethodError is only logged at debug level and other runtime exceptions are
     * swallowed, so construction goes on either way.
     */
    private void configureWebDebugging() {
        try {
            if (BBConfigurationManager.getConfiguration().getDevelopment().isDebugEnabled()){
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                WebView.setWebContentsDebuggingEnabled(false);
            }
        } catch (NoSuchMethodError e) {
            BBLogger.debug(logTag, e, "JUST FOR TESTING");
        } catch (RuntimeException e) {
            e.fillInStackTrace();
        }
    }

    public void clearCache() {
        // Passing true also removes disk-cached files, not just the in-memory cache.
        webView.clearCache(true);
    }

    public void initWebViewClient(Context context, Renderable item) {
        // A new renderer replaces any earlier one, so a callback set by an earlier loadData is not
        // carried over.
        webViewRenderer = new WebViewRenderer(webView, context, item);
        webView.setWebViewClient(webViewRenderer);
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        webView.setOnLongClickListener(longClickListener);
    }


    public void addJavascriptInterface(Object interfaceObject, String interfaceName) {
        webView.addJavascriptInterface(interfaceObject, interfaceName);
    }


    public void evaluateJavascript(String javaScript) {
        String javaScriptUrl = String.format("javascript:%s", javaScript);
        // The result callback is null, so any value the script returns is dropped.
        webView.evaluateJavascript(javaScriptUrl, null);
    }



    /**
     * With no renderer set, the callback is ignored and the content still loads.
     */
    public void loadData(String baseUrl, String content, final TemplateLoadedListener webViewCallback) {
        if (webViewRenderer != null) {
            webViewRenderer.setWebViewCallback(webViewCallback);
        }
        // Null MIME type, encoding and history URL leave them to WebView defaults, which treat the
        // content as text/html.
        webView.loadDataWithBaseURL(baseUrl, content, null, null, null);
    }

    /**
     * Enabling installs a MoveTouchListener built around this adapter, and disabling removes any
     * touch listener. Scroll bars are shown only while scrolling is disabled.
     */
    public void setScrollingEnabled(boolean scrollingEnabled) {

        if (scrollingEnabled) {
            webView.setOnTouchListener(new MoveTouchListener(this));
        } else {
            webView.setOnTouchListener(null);
        }
        webView.setVerticalScrollBarEnabled(!scrollingEnabled);
        webView.setHorizontalScrollBarEnabled(!scrollingEnabled);
    }


    @Override
    public int getHeight() {
        return webView.getHeight();
    }

    @Override public int getWidth() {
        return webView.getWidth();
    }


    public Context getContext() {
        return webView.getContext();
    }


    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void init(NativeViewContract context, ViewGroup insert) {
        NativeViewContract adaptView = context;
    }

    public View getView() {
        return webView;
    }

    @Override
    public void restoreInstanceState(Bundle state) {

    }

    /**
     * Adds nothing; the given bundle comes back as it was passed in.
     */
    @Override
    public Bundle saveInstanceState(Bundle state) {
        return state;
    }

    @Override
    public void onDestroy() {
        webView.destroy();
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    /**
     * Stopping is handled the same as pausing; the view is kept and not destroyed here.
     */
    @Override
    public void onStop() {
        webView.onPause();
    }
}
