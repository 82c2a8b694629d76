/*
 * Creates the failure message saying that an actual character sequence was expected to contain a
 * pattern, showing both values.
 */
package com.galdalor.android.identity;

public final class PatternAssertionMessage extends AssertionBase {
   private PatternAssertionMessage(CharSequence actual, CharSequence pattern) {
      super("%nExpecting actual:%n  %s%nto contain pattern:%n  %s", actual, pattern);
   }

   public static Assertion shouldContainPattern(CharSequence actual, CharSequence pattern) {
      return new PatternAssertionMessage(actual, pattern);
   }
}
