/*
 * Runnable wrapper that calls refreshView on the given web renderer each time run is invoked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.rendering.inner.web.BBWebRenderer;

public final class WebRendererRefresher implements Runnable {
    final BBWebRenderer renderer;

    public WebRendererRefresher(final BBWebRenderer bbWebRenderer) {
        this.renderer = bbWebRenderer;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.renderer.refreshView();
    }
}
