package com.galdalor.android.identity;

import com.galdalor.android.rendering.inner.web.BBWebRenderer;

/**
 * Resizes the renderer's web view to its parent; posted to run on the main thread.
 */
public final class WebRendererResizer implements Runnable {
    private final BBWebRenderer renderer;

    public WebRendererResizer(BBWebRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        BBWebRenderer.resizeToMatchParent(renderer);
    }
}
