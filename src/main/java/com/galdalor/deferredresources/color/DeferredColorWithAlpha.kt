package com.galdalor.deferredresources.color

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils

import com.galdalor.deferredresources.DeferredColor

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

import kotlin.math.roundToInt

/**
 * A representation of a color with custom alpha that can be resolved at runtime.
 *
 * This implementation allows to create color with alpha from base deferred color in a declarative way.
 *
 * @property base base color to apply the given [alpha].
 * @property alpha an alpha component of this color in the range 0..255.
 */
@Poko
@Parcelize
public class DeferredColorWithAlpha(
    public val base: DeferredColor,
    @IntRange(from = 0, to = 255) public val alpha: Int,
) : DeferredColor, Parcelable {

    /**
     * Creates deferred color representation with given base color and alpha.
     * Point of this constructor is to allow to pass alpha component in floating-point format (0-1).
     *
     * @param base base color to apply the given [alpha].
     * @param alpha an alpha component of this color in the range 0f to 1f.
     */
    public constructor(base: DeferredColor, @FloatRange(from = 0.0, to = 1.0) alpha: Float) :
        this(base, (alpha * 255).roundToInt())

    /**
     * The base color's own alpha is replaced, not scaled: a base of 0x80FF0000 with alpha 255
     * gives 0xFFFF0000.
     */
    @ColorInt
    override fun resolve(context: Context): Int {
        // ColorUtils.setAlphaComponent throws IllegalArgumentException when alpha is outside
        // 0..255. The constructor does not check it, so a bad value fails only here.
        return ColorUtils.setAlphaComponent(base.resolve(context), alpha)
    }

    /**
     * Every state color in the base list gets the same alpha, replacing whatever alpha each state
     * had.
     */
    override fun resolveStateList(context: Context): ColorStateList {
        return base.resolveStateList(context).withAlpha(alpha)
    }
}
