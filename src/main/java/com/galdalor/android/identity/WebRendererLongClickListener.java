/*
 * Long-click listener that delegates to the renderer's refreshView and returns its result, which
 * Android treats as whether the long click was consumed.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.rendering.inner.web.BBWebRenderer;

public final class WebRendererLongClickListener implements View.OnLongClickListener {
    final BBWebRenderer renderer;

    public WebRendererLongClickListener( final BBWebRenderer renderer ) {
        this.renderer = renderer;
    }

    @Override
    public boolean onLongClick( final View view ) {
        return this.renderer.refreshView();
    }

}
