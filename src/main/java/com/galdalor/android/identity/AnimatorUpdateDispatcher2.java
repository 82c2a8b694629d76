/*
 * Routes one ValueAnimator update callback to one of seven handlers, chosen by an integer fixed at
 * construction, so one listener class can serve several animated targets. Each handler casts the
 * stored target to its own type, so the id and target given to the constructor must match or the
 * update fails with a ClassCastException.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class AnimatorUpdateDispatcher2 implements ValueAnimator.AnimatorUpdateListener {
   public final int id;
   public final Object target;

   public AnimatorUpdateDispatcher2(Object obj, int i) {
      this.id = i;
      this.target = obj;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      int i = this.id;
      Object obj = this.target;
      // Ids 0 to 5 each pick a named handler; any other id, negatives included, falls to the
      // text-field handler, so id 9 reaches the default branch.
      switch(i) {
      case 0:
         BackgroundColorAnimatorProvider.onColorAnimationUpdate((AppBarScrollColorListener)obj, valueAnimator);
         return;
      case 1:
         BackgroundColorAnimatorFactory.updateBackground((ColorAnimatedScreen)obj, valueAnimator);
         return;
      case 2:
         AppBarElevationAnimator.applyElevation((AppBarElevationListener)obj, valueAnimator);
         return;
      case 3:
         ColorTransitionAnimator.applyAnimation((ColorTransitionAnimator)obj, valueAnimator);
         return;
      case 4:
         com.google.android.material.search.j.d((SearchBarHost)obj, valueAnimator);
         return;
      case 5:
         com.google.android.material.search.j.a((DrawerArrowDrawable)obj, valueAnimator);
         return;
      default:
         com.google.android.material.textfield.e.v((com.google.android.material.textfield.e)obj, valueAnimator);
      }
   }
}
