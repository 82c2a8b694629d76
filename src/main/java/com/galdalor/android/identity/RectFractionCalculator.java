/*
 * Contract for computing a float value from a rectangle's float bounds.
 */
package com.galdalor.android.identity;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface RectFractionCalculator {
    float computeFraction(@NonNull RectF rectF);
}
