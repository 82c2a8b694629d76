/*
 * Assertion failure for duplicate elements found in a collection. create supplies FactsFactory's
 * default formatter, and createWithContext accepts a caller-chosen one.
 */
package com.galdalor.android.identity;

public final class DuplicateDefinitionError extends AssertionBase {
   private DuplicateDefinitionError(Object items, Object duplicates, FailureFormatter failureFormatter) {
      // The constructor takes items first, but duplicates is passed first so it fills the "Found
      // duplicate(s)" line and items fills the "in:" line.
      super("%nFound duplicate(s):%n  %s%nin:%n  %s%n%s", duplicates, items, failureFormatter);
   }

   public static Assertion create(Object items, Object duplicates) {
      FailureFormatter formatter = FactsFactory.defaultFormatter();
      return new DuplicateDefinitionError(items, duplicates, formatter);
   }

   public static Assertion createWithContext(Object items, Object duplicates, FailureFormatter formatter) {
      return new DuplicateDefinitionError(items, duplicates, formatter);
   }
}
