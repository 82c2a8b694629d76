/*
 * Makes the owner's end view visible as soon as an animation starts. The view is fetched at that
 * moment through getEndView, not at construction. The other callbacks keep
 * AnimatorListenerAdapter's empty defaults.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibleOnAnimationStartListener extends AnimatorListenerAdapter {

    final TransitionAnimatorBuilder owner;

    public VisibleOnAnimationStartListener(TransitionAnimatorBuilder transitionAnimatorBuilder) {
        owner = transitionAnimatorBuilder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        com.galdalor.android.identity.TransitionAnimatorBuilder.getEndView(owner).setVisibility(View.VISIBLE);
    }
}
