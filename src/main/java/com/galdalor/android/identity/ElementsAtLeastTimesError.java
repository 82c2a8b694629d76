/*
 * Assertion failure message for elements that must meet a condition at least a given number of
 * times.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ElementsAtLeastTimesError extends AssertionBase {
   private ElementsAtLeastTimesError(Object actual, int times, Condition supposedToBeInAtLeast) {
      // Each %n becomes a line separator, and the three %s take actual, times and the condition in
      // that order.
      super("%nExpecting elements:%n  %s%nto be at least %s times %s", actual, times, supposedToBeInAtLeast);
   }

   public static Assertion create(Object actual, int times, Condition supposedToBeInAtLeast) {
      return new ElementsAtLeastTimesError(actual, times, supposedToBeInAtLeast);
   }
}
