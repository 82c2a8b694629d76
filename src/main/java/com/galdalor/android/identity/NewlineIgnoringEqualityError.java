/*
 * Failure message for a string equality check that ignores newlines, showing the actual and
 * expected values on indented lines. The constructor is private, so create is the only way to make
 * one.
 */
package com.galdalor.android.identity;

public final class NewlineIgnoringEqualityError extends AssertionBase {

  private NewlineIgnoringEqualityError(CharSequence actual, CharSequence expected) {
    super("%nExpecting actual:%n"
            + "  %s%n"
            + "to be equal to:%n"
            + "  %s%n"
            + "when ignoring newlines (\\n, \\r\\n).", actual, expected);
  }

  public static Assertion create(CharSequence actual, CharSequence expected) {
    return new NewlineIgnoringEqualityError(actual, expected);
  }

}
