/*
 * Forwards an Animator's start and end to the held reveal widget: d() runs when the animation
 * starts and e() when it ends.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    final com.google.android.material.circularreveal.b revealWidget;

    public CircularRevealAnimatorListener(com.google.android.material.circularreveal.b widget) {
        this.revealWidget = widget;
    }

    /**
     * Only start and end are overridden, so cancel and repeat events fall through to the adapter's
     * empty defaults.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.revealWidget.e();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.revealWidget.d();
    }
}
