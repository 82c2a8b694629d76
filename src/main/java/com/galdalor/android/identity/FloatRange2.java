/*
 * A mutable float interval whose start is excluded and whose end is included.
 */
package com.galdalor.android.identity;

public final class FloatRange2 {
  public float start;

  public float end;

  public FloatRange2(float start, float end) {
    this.start = start;
    this.end = end;
  }

  public boolean containsInRange(float value) {
    // Example with start 0 and end 1: the value 0 gives false here, and isBelowStart and
    // isAboveEnd also give false for it, so it passes none of the three checks. The value 1 gives
    // true here.
    return value > start && value <= end;
  }

  public boolean isAboveEnd(float value) {
    return value > end;
  }

  public boolean isBelowStart(float value) {
    return value < start;
  }
}
