/*
 * Bridges the adapter's template-loaded callback to the renderer. Once the HTML template for one
 * item has loaded, it logs the item id and asks the renderer to evaluate its generated script.
 */
package com.galdalor.android.rendering.inner.web;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Renderable;

public final class RendererTemplateListener implements WebViewAdapter.TemplateLoadedListener {
    
    final BBWebRenderer renderer;
    final Renderable item;

    public RendererTemplateListener(final BBWebRenderer renderer, final Renderable item) {
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public void onTemplateLoaded() {
        BBLogger.debug(BBWebRenderer.getLogTag(), "HTML template has been loaded : " + item.getId());
        renderer.onPageFinished(item);
    }
}
