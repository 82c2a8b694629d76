/*
 * Ease-out curve f(2 − f): 0 maps to 0, 0.5 to 0.75 and 1 to 1.
 */
package com.galdalor.android.identity;

public final class DecelerateEasing implements EasingInterpolator {
   @Override
   public float getInterpolation(float f) {
      return (f - 2.0F) * -f;
   }
}
