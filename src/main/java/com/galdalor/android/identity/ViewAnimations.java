/*
 * Entrance animations for views. slideInFromBottom places the view 100 pixels below its position
 * and animates it back up. fadeIn makes the view fully transparent, shows it and raises alpha to
 * 1. Both wait 500 ms, run for 500 ms and decelerate towards the end.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewAnimations {
    public static final void slideInFromBottom(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Alpha is already 1 before the animation starts, so only the upward slide is visible.
        view.setTranslationY(100.0f);
        view.setAlpha(1.0f);
        ViewPropertyAnimator animator = view.animate();
        animator.setDuration(500);
        animator.setStartDelay(500);
        animator.translationY(0.0f);
        animator.alpha(1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public static final void fadeIn(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setAlpha(0.0f);
        ViewPropertyAnimator animator = view.animate();
        animator.setStartDelay(500);
        animator.setDuration(500);
        // Alpha was set to 0 first, so the view becomes visible
        // while still transparent and then fades in.
        view.setVisibility(View.VISIBLE);
        animator.alpha(1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
