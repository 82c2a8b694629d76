package com.galdalor.android.identity;

import kotlin.math.MathKt;

public abstract class FloatSignUtils {
    /**
     * Returns the rounded value, and never 0 for nonzero input: 2.6f gives 3, 0.3f gives 1 and
     * 0.0f gives 0.
     */
    public static final int signOf(float $this$sign) {
        int rounded = MathKt.roundToInt($this$sign);
        // Values that round to zero still report their sign.
        if (rounded == 0) {
            if ($this$sign == 0.0f) {
                return 0;
            }
            return $this$sign > 0.0f ? 1 : -1;
        }
        return rounded;
    }
}
