/*
 * Animator update listener that forwards each frame's ValueAnimator, together with the captured
 * layout, to one of two static methods on the layout's class, chosen by mode.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.c;

public final class TextInputAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final c layout;
    public final int mode;

    public TextInputAnimationListener(c cVar, int i) {
        this.mode = i;
        this.layout = cVar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 selects c.v; any other value, not only 1, selects c.x.
        switch (this.mode) {
            case 0:
                c.v(this.layout, valueAnimator);
                return;
            default:
                c.x(this.layout, valueAnimator);
                return;
        }
    }
}
