package com.galdalor.android.identity;

/** Color blending helpers. */
public final class ColorInterpolator {
  private ColorInterpolator() {}

  /**
   * Interpolates linearly between two color integers in {@link ColorPoint} coordinates.
   *
   * @param color1 the integer representing the first color
   * @param color2 the integer representing the second color
   * @param t the fraction of the way from {@code color1} to {@code color2}
   * @return the argb value of the interpolated color.
   */
  public static int interpolateColor(int color1, int color2, double t) {
    // Blends in ColorPoint XYZ space, not per argb channel. For example, with t = 0.5 and X values
    // 20 and 40, the result has X 30. t is not clamped, so values outside 0..1 extrapolate.
    ColorPoint start = ColorPoint.fromArgb(color1);
    ColorPoint end = ColorPoint.fromArgb(color2);
    double startX = start.getX();
    double startY = start.getY();
    double startZ = start.getZ();
    return ColorPoint.fromXyz(
            (end.getX() - startX) * t + startX,
            (end.getY() - startY) * t + startY,
            (end.getZ() - startZ) * t + startZ)
        .toArgb();
  }

  /**
   * Picks a color whose {@link ColorTuple#getHue() hue} lies between the hues of two colors.
   *
   * @param color1 the integer representing the color whose chroma and tone are kept
   * @param color2 the integer representing the color whose hue is moved towards
   * @return the argb value of {@code color1} with its hue rotated towards the hue of
   *     {@code color2} by half their difference, at most 15 degrees.
   */
  public static int midColor(int color1, int color2) {
    ColorTuple tuple1 = ColorTuple.fromArgb(color1);
    ColorTuple tuple2 = ColorTuple.fromArgb(color2);

    double diffHue = MathHelper.absDiff(tuple1.getHue(), tuple2.getHue());
    // Half the hue gap, capped at 15 degrees. Hues 10 and 50 give a gap of 40 and a step of 15;
    // hues 10 and 30 give a step of 10.
    double deltaHue = Math.min(diffHue * 0.5, 15.0);
    double hue = tuple1.getHue();

    // rotates the first hue towards the second one, keeping the first color's chroma and tone
    return ColorTuple
        .of(
            MathHelper.normalizeDegrees(
                MathHelper.signedDiff(tuple1.getHue(), tuple2.getHue()) * deltaHue + hue),
            tuple1.getChroma(),
            tuple1.getTone())
        .toArgb();
  }

  /**
   * Gets a color with the {@link ColorPoint#getChroma chroma} and
   * {@link ColorScale#toneOf(int) tone} of {@code color1} and the hue of the color interpolated
   * between the two colors.
   *
   * @param color1 the first color to mute
   * @param color2 the second color to mute with
   * @param fraction the distance to move {@code color1} to {@code color2}
   * @return the argb value of the new color
   */
  public static int shiftColor(int color1, int color2, double fraction) {
    // Only the hue of the blended color is kept. Chroma comes from color1's ColorPoint and tone
    // from ColorScale.toneOf(color1).
    ColorPoint mid = ColorPoint.fromArgb(interpolateColor(color1, color2, fraction));
    ColorPoint start = ColorPoint.fromArgb(color1);
    return ColorTuple.of(mid.getHue(), start.getChroma(), ColorScale.toneOf(color1)).toArgb();
  }
}
