/*
 * Callback that switches a loading display on by showing the progress bar and hiding the image.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateUpdater extends Lambda implements Function0 {
    final ProgressBar progressBar;
    final ShapeableImageView imageView;

    public LoadingStateUpdater(ProgressBar progressBar, ShapeableImageView shapeableImageView) {
        super(0);
        this.progressBar = progressBar;
        this.imageView = shapeableImageView;
    }

    @Override
    public Object invoke() {
        // Returns Unit because the Function0 contract requires an object result.
        showProgress();
        return Unit.INSTANCE;
    }

    public final void showProgress() {
        // Nothing here reverses this; each call repeats the same two visibility changes, so
        // calling it twice leaves the same result.
        this.progressBar.setVisibility(View.VISIBLE);
        // The image is GONE, so it takes no space while the progress bar shows.
        this.imageView.setVisibility(View.GONE);
    }
}
