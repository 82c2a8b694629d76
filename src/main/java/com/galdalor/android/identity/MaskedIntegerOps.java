/*
 * Integer number operations: distance is the absolute difference, ordering is plain greater-than,
 * and validity is a mask test. getMask and getExpected fix that test to bit 0 being clear. A
 * shared instance is available alongside constructors, one of which takes a failure formatter.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class MaskedIntegerOps extends BaseNumberOps implements NumberValidator {
   private static final MaskedIntegerOps instance = new MaskedIntegerOps();

   @VisibleForTesting
   public MaskedIntegerOps() {
   }

   public MaskedIntegerOps(FailureFormatter failureFormatter) {
      super(failureFormatter);
   }

   public static MaskedIntegerOps getInstance() {
      return instance;
   }

   @Override
   public Number distance(Number actual, Number expected) {
      // Number arguments are cast to Integer, so passing a Long or a Double throws
      // ClassCastException.
      return this.absoluteDifference((Integer)actual, (Integer)expected);
   }

   @Override
   public boolean isGreaterThan(Number actual, Number expected) {
      return this.greaterThan((Integer)actual, (Integer)expected);
   }

   public Integer absoluteDifference(Integer actual, Integer expected) {
      return Math.abs(actual - expected);
   }

   public boolean matchesMask(Integer actual) {
      int mask = this.getMask();
      int expected = this.getExpected();
      // With mask 1 and expected 0, the value 6 gives 6 & 1 = 0 and is valid, while 7 gives 1 and
      // is not. Negative odd values such as -3 also fail because their low bit is set.
      return (actual & mask) == expected;
   }

   @Override
   public boolean isValid(Number actual) {
      return this.matchesMask((Integer)actual);
   }

   public boolean greaterThan(Integer actual, Integer expected) {
      return actual > expected;
   }

   @Override
   public Integer getMask() {
      return 1;
   }

   @Override
   public Integer getExpected() {
      return 0;
   }
}
