/*
 * Renders a page renderable by building its page view and starting a separate child renderer for
 * each of its children. A lone child renders straight into the insertion point; with two or more,
 * each child gets its own FrameLayout, which is handed to the page view to place. Every child
 * renderer is kept in the renderers list so lifecycle and state calls reach it. Pause, resume,
 * stop and destroy run the page's own handling before the children, while saving and restoring
 * state run the children first.
 */
package com.galdalor.android.rendering.page;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.BBRenderer;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.page.core.PageContract;
import com.galdalor.android.rendering.views.PageRendererView;

import java.util.LinkedList;
import java.util.List;

/**
 * Renders a page by delegating each child renderable to its own BBRenderer.
 */
@Deprecated
@DoNotObfuscate
public class PageRenderer extends NativeRenderer<PageRendererView> implements PageContract {

    /**
     * Kept from start so that destroy can clear the views added to it; null until start runs.
     */
    @Nullable
    protected ViewGroup insertPoint;
    /**
     * Filled by renderChild with one entry per started child, in the order of the renderable's
     * children, and walked by every lifecycle and state method.
     */
    @NonNull
    protected final List<BBRenderer> renderers = new LinkedList<>();

    public PageRenderer(@NonNull Context context) {
        // The context field is inherited, and start and renderChild use it to build views and
        // child renderers.
        this.context = context;
    }

    @Override
    public void destroy() {
        // The parent's teardown runs first, then the insertion point's views are removed, and only
        // then is each child renderer destroyed.
        super.destroy();
        if (insertPoint != null) {
            insertPoint.removeAllViews();
        }
        for (BBRenderer renderer : renderers) {
            renderer.destroy();
        }
    }

    @Nullable
    @Override
    public Renderable getRenderable() {
        return renderable;
    }

    @Override
    public void pause() {
        super.pause();
        for (BBRenderer renderer : renderers) {
            renderer.pause();
        }
    }

    @VisibleForTesting
    public void renderChild(@NonNull Renderable child, @NonNull final ViewGroup layout) {
        // Each child gets a fresh renderer, recorded in the list so that later lifecycle calls are
        // forwarded to it.
        BBRenderer renderer = new BBRenderer(context);
        renderers.add(renderer);
        renderer.start(child, layout);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Children read from the same bundle before the page's own restore; saving uses the same
        // children-first order on that one shared bundle.
        for (BBRenderer renderer : renderers) {
            renderer.restoreInstanceState(savedInstanceState);
        }
        super.restoreInstanceState(savedInstanceState);
    }

    @Override
    public void resume() {
        super.resume();
        for (BBRenderer renderer : renderers) {
            renderer.resume();
        }
    }

    @Override
    public Bundle saveInstanceState(Bundle instanceStateToSave) {
        for (BBRenderer renderer : renderers) {
            renderer.saveInstanceState(instanceStateToSave);
        }
        return super.saveInstanceState(instanceStateToSave);
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup insertPoint) {
        this.insertPoint = insertPoint;
        this.renderable = renderable;
        this.view = initializeView(context, this.renderable, insertPoint, this);
        // With zero or one child the page view is bypassed. For example, children [A] puts A
        // directly into insertPoint, [] does nothing beyond initializeView, and [A, B] produces
        // two FrameLayouts passed to view.addView.
        final boolean singleViewportItem = this.renderable.getChildren().size() < 2;
        for (Renderable child : this.renderable.getChildren()) {
            // Wrap children in a FrameLayout container only when there is more than one
            if (singleViewportItem) {
                renderChild(child, insertPoint);
            } else {
                // Each child gets a full-width box that wraps its content's height, so stacked
                // children keep their own heights.
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(frameLayoutParams);
                renderChild(child, frameLayout);
                // The page view decides where the box goes; DefaultPageRendererView appends it to
                // its scrolling vertical list.
                view.addView(frameLayout, child);
            }
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (BBRenderer renderer : renderers) {
            renderer.stop();
        }
    }
}
