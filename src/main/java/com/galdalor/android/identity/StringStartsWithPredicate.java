/*
 * Passes both the input and the stored prefix through normalize before comparing them. The
 * ignoreCase flag goes to the base class together with the description text. The static factories
 * return the result typed as TypedEventEmitter.
 */
package com.galdalor.android.identity;

/**
 * Matches strings that start with a given prefix.
 */
public final class StringStartsWithPredicate extends StringMatcherBase {

  public StringStartsWithPredicate(final String prefix) {
    // The single-argument constructor is case-sensitive, since it passes false for ignoreCase.
    this(false, prefix);
  }

  public static TypedEventEmitter startsWith2(final String prefix) {
    return new StringStartsWithPredicate(prefix);
  }

  public static TypedEventEmitter startsWithIgnoreCase(final String prefix) {
    return new StringStartsWithPredicate(true, prefix);
  }

  public StringStartsWithPredicate(final boolean ignoreCase, final String prefix) {
    super("starting with", ignoreCase, prefix);
  }

  @Override
  public boolean matches(final String input) {
    return normalize(input).startsWith(normalize(value));
  }
}
