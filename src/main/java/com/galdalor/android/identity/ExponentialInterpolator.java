/*
 * Exponential ease-in curve that maps input t to 2 to the power 10(t−1).
 */
package com.galdalor.android.identity;

import android.view.animation.Interpolator;

public final class ExponentialInterpolator implements Interpolator {
   @Override
   public float getInterpolation(float input) {
      float result;
      // Input 0 is pinned to 0 because the formula gives about 0.001 there. Input 1 gives 1, and
      // 0.5 gives 2^-5 = 0.03125.
      if (input == 0.0F) {
         result = 0.0F;
      } else {
         result = (float)Math.pow((double)2.0F, (double)((float)10 * (input - 1.0F)));
      }

      return result;
   }
}
