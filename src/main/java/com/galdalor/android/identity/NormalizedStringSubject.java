/*
 * Holds an assertion message template, filled with the actual and expected sequences, for
 * comparisons that ignore differences in punctuation and whitespace; since the constructor is
 * private, instances come only from create.
 */
package com.galdalor.android.identity;

public final class NormalizedStringSubject extends AssertionBase {

  private NormalizedStringSubject(CharSequence actual, CharSequence max) {
    super("%nExpecting actual:%n  %s%nto be equal to:%n  %s%nafter punctuation and whitespace differences are normalized.%nPunctuation is any of the following character !\"#$%%&'()*+,-./:;<=>?@[\\]^_`{|}~",
        actual, max);
  }

  public static Assertion create(CharSequence actual, CharSequence max) {
    return new NormalizedStringSubject(actual, max);
  }

}
