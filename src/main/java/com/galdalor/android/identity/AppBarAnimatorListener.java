/*
 * Listens to a ValueAnimator and, on every frame, passes the animator together with the held
 * AppBarLayout and MaterialShapeDrawable to one of two static AppBarLayout methods, chosen by
 * kind.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable drawable;

    public AppBarAnimatorListener(AppBarLayout appBarLayout, MaterialShapeDrawable materialShapeDrawable, int kind) {
        this.kind = kind;
        this.appBarLayout = appBarLayout;
        this.drawable = materialShapeDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        MaterialShapeDrawable drawable = this.drawable;
        AppBarLayout appBarLayout = this.appBarLayout;
        // A kind of 0 goes to a; every other value, including negative ones, goes to b.
        switch (kind) {
            case 0:
                AppBarLayout.a(appBarLayout, drawable, valueAnimator);
                return;
            default:
                AppBarLayout.b(appBarLayout, drawable, valueAnimator);
        }
    }
}
