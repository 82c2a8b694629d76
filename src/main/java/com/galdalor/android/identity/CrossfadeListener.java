/*
 * Animator listener that drives a crossfade between two text views of a CrossfadeController. On
 * start it shows the incoming view fully transparent, so the animation can fade it in. On end it
 * records the new displayed state, clears the owner's animator, hides the outgoing view and resets
 * the incoming view's offset and opacity. Either view may be null, and each step that touches a
 * null view is skipped.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class CrossfadeListener extends AnimatorListenerAdapter {
    final TextView toView;
    final TextView            fromView;
    final CrossfadeController owner;
    final int                                                      state;
    final int                                                      mode;

    public CrossfadeListener(CrossfadeController owner, int state, TextView fromView, int mode, TextView toView) {
        this.owner = owner;
        this.state = state;
        this.fromView = fromView;
        this.mode = mode;
        this.toView = toView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CrossfadeController.setDisplayedState(this.owner, this.state);

        CrossfadeController.setAnimator(this.owner, null);

        TextView view;
        if ((view = this.fromView) != null) {
            view.setVisibility(4);
            // Mode 1 also empties the owner's message view, but only when an outgoing view exists.
            if (this.mode == 1 && CrossfadeController.getMessageView(this.owner) != null) {
                CrossfadeController.getMessageView(this.owner).setText((CharSequence) null);
            }
        }

        if ((view = this.toView) != null) {
            view.setTranslationY(0.0F);
            this.toView.setAlpha(1.0F);
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {
        TextView view;
        if ((view = this.toView) != null) {
            view.setVisibility(0);
            this.toView.setAlpha(0.0F);
        }

    }
}
