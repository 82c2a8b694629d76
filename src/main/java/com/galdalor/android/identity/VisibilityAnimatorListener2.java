/*
 * Animator listener that makes the target view visible when an animation starts and applies a
 * chosen visibility when it ends or is cancelled. It acts on the view captured at construction,
 * not on the view passed to each callback, which is only null-checked.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener2 implements ViewPropertyAnimatorListener {
    final View view;
    final int visibilityOnCancel;
    final int visibilityOnEnd;

    public VisibilityAnimatorListener2(View view, int visibilityOnCancel, int visibilityOnEnd) {
        this.view = view;
        this.visibilityOnCancel = visibilityOnCancel;
        this.visibilityOnEnd = visibilityOnEnd;
    }

    @Override
    public void onAnimationStart(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A view that was not visible starts at alpha 0; one already visible keeps its current
        // alpha.
        if (this.view.getVisibility() != View.VISIBLE) {
            this.view.setAlpha(0.0f);
        }
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Cancel and end use separate values, so an animation can leave the view GONE when
        // cancelled but VISIBLE when it finishes.
        this.view.setVisibility(this.visibilityOnCancel);
    }

    @Override
    public void onAnimationEnd(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view.setVisibility(this.visibilityOnEnd);
    }
}
