/*
 * Checks a value against a matcher's target: with no constraint every value passes, null included;
 * otherwise the underlying type from KClassMapper decides.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FeatureEligibility {

  public static boolean isAcceptable(@NotNull ValueMatcher v, @Nullable Object value) {
      return v.getTarget().getConstraint() == null ? true : KClassMapper.INSTANCE.getUnderlyingType(v.getTarget()).accepts(value);
  }
}
