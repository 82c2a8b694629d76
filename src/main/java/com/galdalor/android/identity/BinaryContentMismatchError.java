/*
 * Builds assertion failures reporting that a file, path or input stream lacks expected binary
 * content at some offset. Each of the three static factories picks the private constructor for its
 * source type, and the constructors differ only in the label that opens the message.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;

public final class BinaryContentMismatchError extends AssertionBase {
  private BinaryContentMismatchError(File file, Token expectedCode) {
    // The format slots are filled in order: the source, then expectedCode.type as the offset,
    // typeLabel as the expected content and valueLabel as the actual content.
    super(
        "%nFile:%n  %s%ndoes not have expected binary content at offset %s, expecting:%n  %s%nbut was:%n  %s",
        file,
        expectedCode.type,
        expectedCode.typeLabel,
        expectedCode.valueLabel);
  }

  public static Assertion ofFile(File file, Token expectedCode) {
    return new BinaryContentMismatchError(file, expectedCode);
  }

  public static Assertion ofInputStream(InputStream input, Token expectedCode) {
    return new BinaryContentMismatchError(input, expectedCode);
  }

  public static Assertion ofPath(Path path, Token expectedCode) {
    return new BinaryContentMismatchError(path, expectedCode);
  }

  private BinaryContentMismatchError(Path path, Token expectedCode) {
    super(
        "%nPath:%n  %s%ndoes not have expected binary content at offset %s, expecting:%n  %s%nbut was:%n  %s",
        path,
        expectedCode.type,
        expectedCode.typeLabel,
        expectedCode.valueLabel);
  }

  private BinaryContentMismatchError(InputStream inputStream, Token expectedCode) {
    super(
        "%nInputStream%n  %s%ndoes not have expected binary content at offset %s, expecting:%n  %s%nbut was:%n  %s",
        inputStream,
        expectedCode.type,
        expectedCode.typeLabel,
        expectedCode.valueLabel);
  }
}
