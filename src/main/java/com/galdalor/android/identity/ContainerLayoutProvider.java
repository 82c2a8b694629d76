/*
 * On each invoke, supplies a new full-size FrameLayout that wraps the owner's content view, starts
 * invisible and takes the owner's background color when one is set.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContainerLayoutProvider extends Lambda implements Function0 {

    final OverlayController owner;

    public ContainerLayoutProvider(OverlayController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final FrameLayout invoke() {
        FrameLayout frameLayout = new FrameLayout(OverlayController.contextOf(this.owner));
        OverlayController owner = this.owner;
        frameLayout.setVisibility(View.INVISIBLE);
        // The -1 values are MATCH_PARENT, so the frame fills its parent in both directions.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // addView throws if the content view already has a parent.
        frameLayout.addView(OverlayController.contentViewOf(owner));
        Number backgroundColor = OverlayController.backgroundColorOf(owner);
        // Without a color, the frame keeps its default background.
        if (backgroundColor != null) {
            frameLayout.setBackgroundColor(backgroundColor.intValue());
        }

        return frameLayout;
    }
}
