package com.galdalor.android.design.color

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Each foreground is black or white passed through ColorUtils.setAlphaComponent with a fixed alpha;
 * DEFAULT passes 0.
 */
internal enum class ColorVariant(@ColorInt internal val foreground: Int) {
    DEFAULT(ColorUtils.setAlphaComponent(Color.BLACK, 0)),
    LIGHTER(ColorUtils.setAlphaComponent(Color.WHITE, 77)),
    DARKER(ColorUtils.setAlphaComponent(Color.BLACK, 77)),
    LIGHTEST(ColorUtils.setAlphaComponent(Color.WHITE, 217)),
    DARKEST(ColorUtils.setAlphaComponent(Color.BLACK, 115)),

}
