/*
 * Overrides start so that every child, even a lone one, is rendered into its own full-width
 * FrameLayout and passed to the page view, instead of going straight into the insertion point.
 * Child renderer tracking and lifecycle forwarding are inherited from PageRenderer unchanged.
 */
package com.galdalor.android.rendering.page;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;

/**
 * Page renderer that always wraps each child in its own FrameLayout.
 */
@Deprecated
@DoNotObfuscate
public class UniformPageRenderer extends PageRenderer {

    public UniformPageRenderer(@NonNull Context context) {
        super(context);
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup insertPoint) {
        this.insertPoint = insertPoint;
        this.renderable = renderable;
        // Sets the same fields as the parent's start, because super.start is not called.
        view = initializeView(context, this.renderable, insertPoint, this);
        for (Renderable child : this.renderable.getChildren()) {
            // Always add a FrameLayout Container
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(frameLayoutParams);
            renderChild(child, frameLayout);
            view.addView(frameLayout, child);
        }
    }
}
