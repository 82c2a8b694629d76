/*
 * Supplies BigInteger arithmetic to NumberComparisons. The generic Number overrides cast both
 * arguments to BigInteger and delegate to typed helpers, and getOne and getZero give the
 * constants.
 */
package com.galdalor.android.identity;

import java.math.BigInteger;

import org.assertj.core.util.VisibleForTesting;

public final class BigIntegerMetric extends NumberComparisons {
   private static final BigIntegerMetric INSTANCE = new BigIntegerMetric();

   @VisibleForTesting
   public BigIntegerMetric() {
   }

   public BigIntegerMetric(ComparisonStrategy comparisonStrategy) {
      super(comparisonStrategy);
   }

   public static BigIntegerMetric getInstance() {
      return INSTANCE;
   }

   @Override
   public Number absDiff(Number first, Number second) {
      // Any argument that is not a BigInteger throws ClassCastException here.
      return this.absoluteDifference((BigInteger)first, (BigInteger)second);
   }

   @Override
   public boolean isGreaterThan(Number first, Number second) {
      return this.differsBeyondZero((BigInteger)first, (BigInteger)second);
   }

   public BigInteger absoluteDifference(BigInteger first, BigInteger second) {
      // Example: first 3 and second 7 give 3 - 7 = -4, whose abs is 4; swapping the arguments
      // gives the same result.
      return first.subtract(second).abs();
   }

   public boolean differsBeyondZero(BigInteger first, BigInteger second) {
      boolean greater;
      // True only when first - second is positive, that is when first is greater than second;
      // equal values give false.
      if (first.subtract(second).compareTo(this.getZero()) > 0) {
         greater = true;
      } else {
         greater = false;
      }

      return greater;
   }

   @Override
   public BigInteger getOne() {
      return BigInteger.ONE;
   }

   @Override
   public BigInteger getZero() {
      return BigInteger.ZERO;
   }
}
