/*
 * On every animation frame, takes the animator's current value as a float and passes it, with the
 * scale fixed at construction, to NavigationBarItemView.d for the held item view.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationItemAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final NavigationBarItemView itemView;

    final float scale;

    public NavigationItemAnimatorListener(NavigationBarItemView view, float f) {
        this.itemView = view;
        this.scale = f;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {

        Object animatedValue = animator.getAnimatedValue();
        // The cast throws unless the animator produces Float values, for example one built with
        // ValueAnimator.ofFloat.
        Float f = (Float) animatedValue;

        float floatValue = f.floatValue();
        NavigationBarItemView.d(itemView, floatValue, scale);
    }
}
