/*
 * Chart entry for a stacked bar whose y is the sum of an optional array of segment values. Every
 * constructor and setter that takes an array follows the same order: y from sumArray, then the
 * array is stored, then computeTotals, then computeRanges. computeRanges reads the negative total,
 * so it must run after computeTotals. The totals keep the positive sum and the absolute negative
 * sum apart, and the ranges give each segment's start and end on the axis. Constructors without an
 * array leave values and ranges null and both totals zero.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

public final class StackedBarEntry extends EntryPoint {
    private float[] values;
    private FloatRange2[] ranges;
    private float positiveTotal;
    private float negativeTotal;

    public StackedBarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public StackedBarEntry(float x, float[] vals) {
        super(x, sumArray(vals));
        this.values = vals;
        this.computeTotals();
        this.computeRanges();
    }

    public StackedBarEntry(float x, float y) {
        super(x, y);
    }

    public StackedBarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public StackedBarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    /**
     * A null array counts as zero. For example, {3, -2, 5, -1} sums to 5.
     */
    private static float sumArray(float[] vals) {
        float sum = 0.0F;
        if (vals == null) {
            return 0.0F;
        } else {
            int length = vals.length;

            for (int i = 0; i < length; ++i) {
                sum += vals[i];
            }

            return sum;
        }
    }

    private void computeTotals() {
        float[] vals = this.values;
        if (vals == null) {
            this.negativeTotal = 0.0F;
            this.positiveTotal = 0.0F;
        } else {
            float positive = 0.0F;
            float negative = 0.0F;

            // For {3, -2, 5, -1} this gives positiveTotal 8 and negativeTotal 3. A zero value
            // takes the negative branch but adds nothing.
            for (float value : vals) {
                if (value <= 0.0F) {
                    negative += Math.abs(value);
                } else {
                    value += positive;
                    positive = value;
                }
            }

            this.negativeTotal = negative;
            this.positiveTotal = positive;
        }
    }

    public StackedBarEntry(float x, float[] vals, Drawable icon, Object data) {
        super(x, sumArray(vals), icon, data);
        this.values = vals;
        this.computeTotals();
        this.computeRanges();
    }

    @Override
    public float getY() {
        return super.getY();
    }

    // Negative values stack downward from minus the negative total, positive ones upward from zero.
    public void computeRanges() {
        float[] vals = this.getValues();
        // With null or empty values the ranges field is not reassigned and keeps any earlier
        // result.
        if (vals != null) {
            int length = vals.length;
            if (length != 0) {
                this.ranges = new FloatRange2[length];
                float negativeStart = -this.getNegativeTotal();
                float positiveStart = 0.0F;

                // Take {3, -2, 5, -1} with negative total 3: 3 gives [0,3], -2 gives [-3,-1], 5
                // gives [3,8] and -1 gives [-1,0]. Negatives fill upward from -3 and finish at 0.
                // A zero value gets an empty range at the current positive start.
                for (int i = 0; i < this.ranges.length; ++i) {
                    float value = vals[i];
                    if (value < 0.0F) {
                        this.ranges[i] = new FloatRange2(negativeStart, negativeStart - value);
                        negativeStart -= value;
                    } else {
                        this.ranges[i] = new FloatRange2(positiveStart, value + positiveStart);
                        positiveStart += value;
                    }
                }

            }
        }
    }

    public StackedBarEntry(float x, float[] vals, Drawable icon) {
        super(x, sumArray(vals), icon);
        this.values = vals;
        this.computeTotals();
        this.computeRanges();
    }

    public StackedBarEntry(float x, float[] vals, Object data) {
        super(x, sumArray(vals), data);
        this.values = vals;
        this.computeTotals();
        this.computeRanges();
    }

    @Override
    public StackedBarEntry copy() {
        // The copy gets this entry's values array reference through setValues, which recomputes
        // its totals and ranges from it.
        StackedBarEntry copy = new StackedBarEntry(this.getX(), this.getY(), this.getData());
        copy.setValues(this.values);
        return copy;
    }

    @Deprecated
    public float getLegacyValueAbove(int index) {
        return this.sumValuesAfter(index);
    }

    public float getNegativeTotal() {
        return this.negativeTotal;
    }

    public float getPositiveTotal() {
        return this.positiveTotal;
    }

    public FloatRange2[] getRanges() {
        return this.ranges;
    }

    /**
     * Walks down from the last value and stops just above index. For {3, -2, 5, -1}, index 1 gives
     * 5 + (-1) = 4. An index at or past the last position gives 0, and a negative index sums the
     * whole array.
     */
    public float sumValuesAfter(int index) {
        float[] vals = this.values;
        float sum = 0.0F;
        if (vals == null) {
            return 0.0F;
        } else {
            int length = vals.length;

            for (int i = length - 1; i > index && i >= 0; --i) {
                sum += this.values[i];
            }

            return sum;
        }
    }

    public float[] getValues() {
        return this.values;
    }

    public boolean hasValues() {
        return this.values != null;
    }

    public void setValues(float[] vals) {
        this.setY(sumArray(vals));
        this.values = vals;
        this.computeTotals();
        this.computeRanges();
    }
}
