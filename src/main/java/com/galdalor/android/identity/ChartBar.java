/*
 * Holds one chart bar as an immutable colour plus percentage value with value equality, so two
 * bars built from the same numbers compare and hash alike. copy and copy$default produce changed
 * copies instead of mutating.
 */
package com.galdalor.android.identity;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChartBar {
    private final int color;
    private final double percentage;

    /**
     * The 0 to 100 range is only a lint annotation, so the constructor does not reject
     * out-of-range values at runtime.
     */
    public ChartBar(@ColorInt int color, @FloatRange(from=(double)0.0, to=(double)100.0) double percentage) {
        this.color = color;
        this.percentage = percentage;
    }

    public final int getColor() {
        return this.color;
    }

    /** The colour and share under the names the bar's view (LinearChartView) reads. */
    public final int getColorValue() {
        return this.color;
    }

    public final double getPercentageValue() {
        return this.percentage;
    }

    public final double getPercentage() {
        return this.percentage;
    }

    @NotNull
    public final ChartBar copy(@ColorInt int color, @FloatRange(from=(double)0.0, to=(double)100.0) double percentage) {
        return new ChartBar(color, percentage);
    }

    /**
     * Each mask bit picks a field to take from the existing bar: bit 1 keeps the colour and bit 2
     * keeps the percentage. For example, mask 2 with color 0xFF0000 gives a bar with that new
     * colour and the old percentage.
     */
    public static ChartBar copy$default(ChartBar chartBar, int color, double percentage, int mask, Object marker) {
        if ((mask & 1) != 0) {
            color = chartBar.color;
        }
        if ((mask & 2) != 0) {
            percentage = chartBar.percentage;
        }
        return chartBar.copy(color, percentage);
    }

    public final int component1() {
        return this.color;
    }

    public final double component2() {
        return this.percentage;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.color);
        // Combines the two field hashes with the usual multiply-by-31 step, which stays consistent
        // with equals because Double.hashCode and Double.compare treat NaN and signed zeros the
        // same way.
        return hash * 31 + Double.hashCode(this.percentage);
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChartBar)) {
            return false;
        }
        ChartBar chartBar = (ChartBar)object;
        if (this.color != chartBar.color) {
            return false;
        }
        // Double.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // hashCode.
        return Double.compare(this.percentage, chartBar.percentage) == 0;
    }

    @NotNull
    public String toString() {
        return "ChartBar(color=" + this.color + ", percentage=" + this.percentage + ')';
    }
}
