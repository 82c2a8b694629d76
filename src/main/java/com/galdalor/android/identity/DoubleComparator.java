package com.galdalor.android.identity;

/**
 * Comparator for {@link Double}s with a given <b>precision</b>:
 * {@link #compare(Object, Object) compare} returns <code>0</code> if the <b>absolute value of the difference</b> between
 * the two operands <b>is less than or equal to the {@link #getPrecision() precision}</b>.
 */
public final class DoubleComparator extends BaseComparator {

  private double precision;

  public DoubleComparator(double precision) {
    this.precision = precision;
  }

  private static boolean isWithinPrecision(Double double1, Double double2, double precision) {
    // The equality test covers equal infinities. Their difference is NaN, and NaN <= precision is
    // false.
    return double1.doubleValue() == double2.doubleValue()
           || Math.abs(double1.doubleValue() - double2.doubleValue()) <= precision;
  }

  /** {@inheritDoc} */
  @Override
  public int compare(Object o1, Object o2) {
    // A non-Double argument throws ClassCastException, and a null one throws NullPointerException
    // on unboxing.
    return compareWithPrecision((Double) o1, (Double) o2);
  }

  /**
   * Compares the actual and other value according to the precision of this comparator.
   *
   * @param actual is the value being compared.
   * @param other is the given, expected value to compare to.
   *
   * @return 0 if the difference between actual and other is within the precision. Otherwise, returns a negative
   *     integer if actual is less than other, and a positive integer if it is not.
   */
  public int compareWithPrecision(Double actual, Double other) {
    // With precision 0.1, compare(1.0, 1.05) is 0 and compare(1.0, 1.2) is -1. A NaN operand is
    // never within precision and yields 1.
    return isWithinPrecision(actual, other, precision) ? 0 : (actual.doubleValue() < other.doubleValue() ? -1 : 1);
  }

  /** @return the precision */
  public double getPrecision() {
    return precision;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (!(obj instanceof DoubleComparator)) return false;
    DoubleComparator other = (DoubleComparator) obj;
    // Bit patterns are compared, so NaN precisions are equal and 0.0 differs from -0.0, matching
    // hashCode.
    return Double.doubleToLongBits(precision) == Double.doubleToLongBits(other.precision);
  }

  @Override
  public int hashCode() {
    final long temp = Double.doubleToLongBits(this.precision);
    // Folds the 64-bit pattern into an int and offsets it by 31.
    return 31 + (int)(temp ^ (temp >>> 32));
  }

  @Override
  public String toString() {
    return String.format("DoubleComparator[precision=%s]", Double.valueOf(precision));
  }
}
