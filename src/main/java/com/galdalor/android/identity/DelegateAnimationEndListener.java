/*
 * Chains work after an animation. When it ends, the listener calls r on the stored icon delegate,
 * then starts what the static C returns for that same delegate.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DelegateAnimationEndListener extends AnimatorListenerAdapter {
    final com.google.android.material.textfield.e iconDelegate;

    public DelegateAnimationEndListener(com.google.android.material.textfield.e iconDelegate) {
        this.iconDelegate = iconDelegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        iconDelegate.r();
        com.google.android.material.textfield.e.C(iconDelegate).start();
    }
}
