/*
 * Animator listener that changes a scrim view's visibility around a show or hide animation. When
 * showing, the scrim becomes visible as the animation starts, so it can be seen fading in. When
 * hiding, it becomes invisible only once the animation ends.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public final class FabScrimAnimatorListener extends AnimatorListenerAdapter {
    final FabTransformationScrimBehavior behavior;
    final boolean show;
    final View scrim;

    public FabScrimAnimatorListener(FabTransformationScrimBehavior fabTransformationScrimBehavior, boolean show, View view) {
        this.behavior = fabTransformationScrimBehavior;
        this.show = show;
        this.scrim = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.show) {
            // INVISIBLE, unlike GONE, keeps the scrim's space in the layout.
            this.scrim.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.show) {
            this.scrim.setVisibility(View.VISIBLE);
        }
    }
}
