/*
 * Zero-argument action that swaps an image for a progress indicator: each call makes the progress
 * bar visible and hides the image.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityAction extends Lambda implements Function0 {
    public ProgressVisibilityAction(ProgressBar progressBar, ShapeableImageView imageView) {
        super(0);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    final ProgressBar progressBar;
    final ShapeableImageView imageView;

    @Override
    public Object invoke() { run(); return Unit.INSTANCE; }

    /**
     * With View.GONE the hidden image takes no layout space.
     */
    public final void run() { this.progressBar.setVisibility(View.VISIBLE); this.imageView.setVisibility(View.GONE); }
}
