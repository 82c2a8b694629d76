/*
 * Removes a given view from a NudgeViewContainer once an animation finishes, so the view stays
 * attached while it animates.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.galdalor.android.business.journey.workspaces.view.NudgeViewContainer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorRemoveViewListener extends AnimatorListenerAdapter {

    final NudgeViewContainer container;
    final View view;

    public AnimatorRemoveViewListener(NudgeViewContainer container,
                                      View view) {
        super();
        this.container = container;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Runs only at the end; on Android, cancelling an animator also reports end, so the view
        // is removed in that case too.
        container.removeView(view);
    }
}
