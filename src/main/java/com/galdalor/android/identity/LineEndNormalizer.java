/*
 * Detects the line ending in a char buffer and passes it to onLineEnding. write scans the first
 * count chars for the first CR or LF, looks only at the char right after it, and reports LF, CR,
 * or CR followed by LF.
 */
package com.galdalor.android.identity;

public abstract class LineEndNormalizer implements CharWriter {
  /**
   * Both sentinels are char 0, meaning "not seen". A buffer with no CR or LF yields
   * onLineEnding(0, 0).
   */
  private static final int FIRST_OBSERVED_LF_OR_CR = 0;
  private static final int SECOND_OBSERVED_LF_OR_CR = 0;

  @Override
  public void write(char[] cs, int count) {
    char first = FIRST_OBSERVED_LF_OR_CR;
    char second = SECOND_OBSERVED_LF_OR_CR;
    int index = 0;
    while (index < count) {
      char c = cs[index];
      if (c == '\n' || c == '\r') {
        if (first == FIRST_OBSERVED_LF_OR_CR) {
          first = c;
          index += 1;
          continue;
        } else {
          second = c;
          break;
        }
      }
      if (first == FIRST_OBSERVED_LF_OR_CR) {
        index += 1;
      } else {
        break;
      }
    }

    char lineEnding;
    char trailing = SECOND_OBSERVED_LF_OR_CR;
    if (first == FIRST_OBSERVED_LF_OR_CR) {
      // no line endings found
      lineEnding = FIRST_OBSERVED_LF_OR_CR;
    } else if (first == '\n') {
      lineEnding = '\n';
    } else if (second == '\n') {
      lineEnding = '\r';
      trailing = '\n';
    } else {
      lineEnding = '\r';
    }
    onLineEnding(lineEnding, trailing);
  }

  // Receives the detected line ending; the second char is '\n' only for a CR LF pair.
  public abstract void onLineEnding(char first, char second);
}
