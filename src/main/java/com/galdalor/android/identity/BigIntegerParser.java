/*
 * Parses decimal text into a BigInteger.
 */
package com.galdalor.android.identity;

import java.math.BigInteger;

/**
 * Converts a String into a BigInteger value.
 */
public final class BigIntegerParser extends TextValueBase {
  public BigIntegerParser() {}

  @Override public BigInteger parse(String value) {
    // Throws NumberFormatException for text that is not an integer and NullPointerException for
    // null.
    return new BigInteger(value);
  }

  public BigIntegerParser(BigInteger value, String text) {
    super(value, text);
  }
}
