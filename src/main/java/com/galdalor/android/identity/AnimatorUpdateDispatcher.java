/*
 * Lets one listener class serve three animations: the constructor fixes an integer kind and two
 * untyped objects, and each update casts those objects to the types that kind expects and passes
 * them, with the animator, to a static handler.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.galdalor.android.design.card.PaymentCardView;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Forwards animation updates to one of several handlers, selected by {@code kind}.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public final Object target;
    public final Object argument;

    /**
     * target and argument must match the types the chosen kind casts to; a mismatch throws
     * ClassCastException on the first update, not here.
     */
    public AnimatorUpdateDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;

        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object arg = this.argument;
        Object t = this.target;

        // Only 0 and 1 are matched; any other kind, negative values included, falls to the default
        // branch.
        switch (i) {
            case 0: {
                PaymentCardView.b((PaymentCardView.PaymentCardSide) t, (PaymentCardView) arg, valueAnimator);
                return;
            }
            case 1: {
                TransitionAnimatorBuilder.applyRect((TransitionAnimatorBuilder) t, (Rect) arg, valueAnimator);
                return;
            }
            default: {
                com.google.android.material.search.c.c((MaterialShapeDrawable) t, (View) arg, valueAnimator);
                return;
            }
        }
    }
}
