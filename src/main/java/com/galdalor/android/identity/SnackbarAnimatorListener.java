/*
 * Listener that ties an animation's start and end to one snackbar bar.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {

    final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar) {
        super();
        this.bar = baseTransientBottomBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.Z();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // At start, passes e(bar) minus f(bar), together with f(bar), to a on the object g(bar)
        // returns. Both values are read at the moment the animation starts.
        BaseTransientBottomBar.g(bar).a(BaseTransientBottomBar.e(bar) - BaseTransientBottomBar.f(bar), BaseTransientBottomBar.f(bar));
    }
}
