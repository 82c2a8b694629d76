/*
 * Animator listener bound to a snackbar and a dismiss event code: when the animation starts it
 * calls b(0, i(bar)) on g(bar), and when the animation ends it passes the stored code to the bar's
 * Y.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    final BaseTransientBottomBar bar;
    final int dismissEvent;

    public SnackbarAnimationListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
        this.dismissEvent = i;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.Y(this.dismissEvent);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BaseTransientBottomBar.g(this.bar).b(0, BaseTransientBottomBar.i(this.bar));
    }
}
