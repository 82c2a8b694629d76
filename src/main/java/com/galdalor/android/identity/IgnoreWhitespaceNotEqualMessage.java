package com.galdalor.android.identity;

/** Failure message for a char sequence that must not equal another one, ignoring whitespace differences. */
public final class IgnoreWhitespaceNotEqualMessage extends AbstractFailure {

  /**
   * %n gives the platform line separator. The first %s takes actual and the second takes expected.
   */
  private IgnoreWhitespaceNotEqualMessage(CharSequence actual, CharSequence expected) {
    super(
        "%nExpecting actual:%n  %s%nnot to be equal to:%n  %s%nignoring whitespace differences",
        actual,
        expected);
  }

  /**
   * Each call creates a new failure message.
   */
  public static Assertion forNotEqualIgnoringWhitespace(CharSequence actual, CharSequence expected) {
    return new IgnoreWhitespaceNotEqualMessage(actual, expected);
  }
}
