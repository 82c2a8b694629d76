/*
 * Animation-end callback for a BaseProgressIndicator. After the superclass handling, it applies
 * the visibility that BaseProgressIndicator.g returns for the indicator, but only when
 * BaseProgressIndicator.f returns false for it.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressAnimationCallback extends Animatable2Compat.AnimationCallback {
    final BaseProgressIndicator indicator;

    public ProgressAnimationCallback(BaseProgressIndicator baseProgressIndicator) {
        this.indicator = baseProgressIndicator;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        if (!BaseProgressIndicator.f(this.indicator)) {
            BaseProgressIndicator baseProgressIndicator = this.indicator;
            baseProgressIndicator.setVisibility(BaseProgressIndicator.g(baseProgressIndicator));
        }
    }
}
