/*
 * Singleton front that forwards every call to a replaceable AssertionsDelegate and passes along
 * its AssertionErrorFactory helper in all calls except applyValue. Callers reach it through
 * getInstance, so setDelegate on that instance changes behaviour for every other user of it.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class TextureDispatcher {
   private static final TextureDispatcher instance = new TextureDispatcher();
   private AssertionsDelegate delegate = AssertionsDelegate.getDefault();
   @VisibleForTesting
   AssertionErrorFactory helper = AssertionErrorFactory.create();

   public static TextureDispatcher getInstance() {
      return instance;
   }

   public void applyStyle(ScreenConfig2 actual, int[][] expectedTemplate, int[] expected, ArrayComparator comparator) {
      this.delegate.applyStyle(actual, this.helper, expectedTemplate, expected, comparator);
   }

   public void applyTint(ScreenConfig2 actual, int[][] actuals, int[] expected, ArrayComparator comparator) {
      this.delegate.applyTint(actual, this.helper, actuals, expected, comparator);
   }

   public void resetStyle(ScreenConfig2 actual, int[][] expectedTemplate) {
      this.delegate.resetStyle(actual, this.helper, expectedTemplate);
   }

   public void applyRange(ScreenConfig2 actual, int[][] expectedTemplate, int min, int max) {
      this.delegate.applyRange(actual, this.helper, expectedTemplate, min, max);
   }

   public void applyValue(ScreenConfig2 actual, int[][] expectedTemplate, Object expected) {
      // Unlike the other forwarding methods, this one does not pass the helper to the delegate.
      this.delegate.applyValue(actual, expectedTemplate, expected);
   }

   public void clearStyle(ScreenConfig2 actual, int[][] expectedTemplate) {
      this.delegate.clearStyle(actual, this.helper, expectedTemplate);
   }

   public void clearTint(ScreenConfig2 actual, int[][] actuals) {
      this.delegate.clearTint(actual, this.helper, actuals);
   }

   public void applyIndex(ScreenConfig2 actual, int[][] expectedTemplate, int expected) {
      this.delegate.applyIndex(actual, this.helper, expectedTemplate, expected);
   }

   @VisibleForTesting
   public void setDelegate(AssertionsDelegate delegate) {
      this.delegate = delegate;
   }
}
