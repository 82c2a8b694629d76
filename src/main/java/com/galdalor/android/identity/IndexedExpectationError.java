/*
 * Creates an assertion failure whose message shows the actual value, its index, the expected
 * condition and the whole list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.assertj.core.api.Condition;

public final class IndexedExpectationError extends AssertionBase {
   private <T> IndexedExpectationError(List<? extends T> list, Condition condition, ArrayComparator index, T actual) {
      // The four %s placeholders are filled in order from actual, index.value, condition and list,
      // and each %n becomes a line separator.
      super("%nExpecting actual:%n  %s%nat index %s to be:%n  %s%nin:%n  %s%n", actual, index.value, condition, list);
   }

   public static <T> Assertion of(List<? extends T> list, Condition condition, ArrayComparator index, T actual) {
      // The factory method is the only way to build one, because the constructor is private.
      return new IndexedExpectationError(list, condition, index, actual);
   }
}
