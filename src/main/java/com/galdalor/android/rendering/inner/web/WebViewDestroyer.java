/*
 * Destroys the renderer's WebView adapter when run and sets the field to null, so the renderer's
 * later null checks skip the adapter.
 */
package com.galdalor.android.rendering.inner.web;

import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;

public final class WebViewDestroyer implements Runnable {
    
    final BBWebRenderer renderer;

    public WebViewDestroyer(final BBWebRenderer renderer) {
        this.renderer = renderer;
    }
    
    @Override
    public void run() {
        ((WebViewAdapterImpl) renderer.webViewAdapter).onDestroy();
        renderer.webViewAdapter = null;
    }
}
