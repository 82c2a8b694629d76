/*
 * Forwards two-dimensional array assertions to an AssertionsDelegate and passes along the
 * AssertionErrorFactory held in strategy, except in assertContainsElement. Both collaborators
 * start as their getInstance() values. Tests can replace the delegate through setAssertions, or
 * assign strategy directly because it is package-visible. Every method returns nothing, so any
 * failure is raised inside the delegate.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class AssertionsHelper {
   private AssertionsDelegate assertions = AssertionsDelegate.getInstance();
   @VisibleForTesting
   AssertionErrorFactory strategy = AssertionErrorFactory.getInstance();

   /**
    * Returns a new helper on each call, wired to the default delegate and factory.
    */
   public static <ELEMENT> AssertionsHelper create() {
      return new AssertionsHelper();
   }

   public void assertContainsInOrder(ScreenConfig2 info, Object[][] actual, Object[] value, ArrayComparator index) {
      this.assertions.assertContainsInOrder(info, this.strategy, actual, value, index);
   }

   public void assertContainsOnly(ScreenConfig2 info, Object[][] actual, Object[] value, ArrayComparator index) {
      this.assertions.assertContainsOnly(info, this.strategy, actual, value, index);
   }

   public void assertIsEmpty(ScreenConfig2 info, Object[][] actual) {
      this.assertions.assertIsEmpty(info, this.strategy, actual);
   }

   public void assertNotEmpty(ScreenConfig2 info, Object[][] actual) {
      this.assertions.assertNotEmpty(info, this.strategy, actual);
   }

   public void assertSlice(ScreenConfig2 info, Object[][] actual, int rows, int columns) {
      this.assertions.assertSlice(info, this.strategy, actual, rows, columns);
   }

   public void assertContainsElement(ScreenConfig2 info, Object[][] actual, Object other) {
      // Unlike the other methods, this call does not pass strategy to the delegate.
      this.assertions.assertContainsElement(info, actual, other);
   }

   public void assertNoNulls(ScreenConfig2 info, Object[][] actual) {
      this.assertions.assertNoNulls(info, this.strategy, actual);
   }

   public void assertNoDuplicates(ScreenConfig2 info, Object[][] actual) {
      this.assertions.assertNoDuplicates(info, this.strategy, actual);
   }

   public void assertHasSize(ScreenConfig2 info, Object[][] actual, int size) {
      this.assertions.assertHasSize(info, this.strategy, actual, size);
   }

   @VisibleForTesting
   public void setAssertions(AssertionsDelegate assertions) {
      // Replaces the delegate for every later call on this instance and leaves strategy unchanged.
      this.assertions = assertions;
   }
}
