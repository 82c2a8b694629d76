package com.galdalor.android.identity;

/**
 * Builds the failure for two character sequences that still differ after whitespace normalization;
 * the message shows actual first, then expected.
 */
public final class NormalizedEqualityFailure extends AssertionBase {
   private NormalizedEqualityFailure(CharSequence actual, CharSequence expected) {
      super("%nExpecting actual:%n  %s%nto be equal to:%n  %s%nafter whitespace differences are normalized", actual, expected);
   }

   public static Assertion create(CharSequence actual, CharSequence expected) {
      return new NormalizedEqualityFailure(actual, expected);
   }
}
