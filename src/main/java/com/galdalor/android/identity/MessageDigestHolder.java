/*
 * Holds an expected and an actual string together with the MessageDigest that supplies their
 * algorithm name.
 */
package com.galdalor.android.identity;

import java.security.MessageDigest;

public final class MessageDigestHolder {
  private final String actual;

  private final MessageDigest digest;

  private final String expected;

  public MessageDigestHolder(String actual, String expected, MessageDigest digest) {
    this.digest = digest;
    this.expected = expected;
    this.actual = actual;
  }

  public boolean isDifferent() {
    // Exact, case-sensitive comparison; a null expected throws NullPointerException.
    return !expected.equals(actual);
  }

  public String getActual() {
    return actual;
  }

  public String getAlgorithm() {
    return digest.getAlgorithm();
  }

  public String getExpected() {
    return expected;
  }

}
