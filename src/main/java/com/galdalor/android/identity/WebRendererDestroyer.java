/*
 * Runnable that calls destroy on the captured BBWebRenderer when run, so the call can be handed to
 * anything that accepts a Runnable.
 */
package com.galdalor.android.identity;

import com.galdalor.android.rendering.inner.web.BBWebRenderer;

public final class WebRendererDestroyer implements Runnable {

    final BBWebRenderer renderer;

    public WebRendererDestroyer(BBWebRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.destroy();
    }
}
