/*
 * Gives the base class a 25-byte copy of the array's start, zero-padded by copyOfRange when the
 * input is shorter, while getBytes returns the original array itself, so later changes to it show
 * through.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

public final class ByteArrayPrefix extends ByteArrayBase {
  private final byte[] bytes;

  public ByteArrayPrefix(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  public final byte[] getBytes() {
    return this.bytes;
  }
}
