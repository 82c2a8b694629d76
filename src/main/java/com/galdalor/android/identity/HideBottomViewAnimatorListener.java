/*
 * Animator listener that, when an animation ends, passes its HideBottomViewOnScrollBehavior and
 * null to that class's static method d.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewAnimatorListener extends AnimatorListenerAdapter {
    final HideBottomViewOnScrollBehavior behavior;

    public HideBottomViewAnimatorListener(final HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        super();
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    /**
     * Android also calls this after a cancel, so the call runs for cancelled animations too.
     */
    @Override
    public void onAnimationEnd(final Animator animator) {
        // Clears the behavior's running animator
        HideBottomViewOnScrollBehavior.d(this.behavior, null);
    }
}
