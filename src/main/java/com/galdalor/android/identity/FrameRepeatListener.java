/*
 * Animator listener that, on each repeat of the owner's animation, advances the owner's colour
 * index and marks its colours dirty.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FrameRepeatListener extends AnimatorListenerAdapter {
    final IndeterminateColorAnimator outer;

    public FrameRepeatListener(IndeterminateColorAnimator owner) {
        this.outer = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // Move on to the next indicator colour, wrapping around at the end.
        IndeterminateColorAnimator colorAnimator = this.outer;
        // Example: with three indicator colours and index 2, (2 + 1) % 3 gives 0, so the cycle
        // starts over.
        IndeterminateColorAnimator.setColorIndex(colorAnimator,
                (IndeterminateColorAnimator.getColorIndex(colorAnimator) + 1)
                        % IndeterminateColorAnimator.getSpec(this.outer).indicatorColors.length);
        IndeterminateColorAnimator.setColorsDirty(this.outer, true);
    }
}
