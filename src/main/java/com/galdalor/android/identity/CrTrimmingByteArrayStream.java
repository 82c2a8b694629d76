/*
 * Byte buffer whose toString decodes its contents with the owner's charset, dropping one trailing
 * carriage return byte (13) first.
 */
package com.galdalor.android.identity;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CrTrimmingByteArrayStream extends ByteArrayOutputStream {
  final CharsetHolder owner;

  public CrTrimmingByteArrayStream(CharsetHolder charsetHolder, int i) {
    super(i);
    this.owner = charsetHolder;
  }

  @Override
  public String toString() {
    byte[] bArr = this.buf;
    int i = this.count;
    // Only a single final CR is removed. An empty buffer (count 0) skips the check and decodes to
    // an empty string.
    if (i > 0 && bArr[i - 1] == 13) {
      i--;
    }
    try {
      return new String(this.buf, 0, i, CharsetHolder.getCharset(this.owner).name());
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }
}
