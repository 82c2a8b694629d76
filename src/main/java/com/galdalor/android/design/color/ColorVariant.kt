package com.galdalor.android.design.color

import android.graphics.Color
import androidx.annotation.ColorInt
import com.galdalor.android.identity.ColorResolver

/**
 * Each foreground is black or white passed through ColorResolver.withAlpha with a fixed number;
 * DEFAULT passes 0.
 */
internal enum class ColorVariant(@ColorInt internal val foreground: Int) {
    DEFAULT(ColorResolver.withAlpha(Color.BLACK, 0)),
    LIGHTER(ColorResolver.withAlpha(Color.WHITE, 77)),
    DARKER(ColorResolver.withAlpha(Color.BLACK, 77)),
    LIGHTEST(ColorResolver.withAlpha(Color.WHITE, 217)),
    DARKEST(ColorResolver.withAlpha(Color.BLACK, 115)),

}
