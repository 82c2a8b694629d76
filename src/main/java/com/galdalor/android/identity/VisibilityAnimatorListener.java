/*
 * An animation listener that sets the visibility of a captured view at each stage. On start it
 * makes the captured view visible and sets the animated view's alpha to a start value. On end and
 * on cancel it applies two separate visibility values. Visibility always goes to the captured
 * view, even if the callback's view differs, and a canceled animation can leave a different state
 * than a finished one.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener implements ViewPropertyAnimatorListener {
    /**
     * The cancel and end visibilities are passed to setVisibility without any check, so they must
     * be valid View visibility constants.
     */
    final int $cancelVisibility;
    final int $endVisibility;
    final float $startAlpha;
    final View $view;

    public VisibilityAnimatorListener(View view, int cancelVisibility, int endVisibility, float startAlpha) {
        this.$view = view;
        this.$cancelVisibility = cancelVisibility;
        this.$endVisibility = endVisibility;
        this.$startAlpha = startAlpha;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationCancel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the visibility changes here; the alpha is left wherever the animation stopped.
        this.$view.setVisibility(this.$cancelVisibility);
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationEnd(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.$view.setVisibility(this.$endVisibility);
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationStart(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Visibility is set first so the animation can be seen; alpha goes on the
        // animated view passed in.
        this.$view.setVisibility(View.VISIBLE);
        view.setAlpha(this.$startAlpha);
    }
}
