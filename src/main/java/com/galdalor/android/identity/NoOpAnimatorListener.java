/*
 * Abstract Animator.AnimatorListener with empty start, repeat and cancel callbacks, so a subclass
 * only has to supply onAnimationEnd and may override the others.
 */
package com.galdalor.android.identity;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {
   @Override
   public void onAnimationCancel(@NotNull Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationRepeat(@NotNull Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationStart(@NotNull Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
