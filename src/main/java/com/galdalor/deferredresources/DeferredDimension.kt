package com.galdalor.deferredresources

import android.content.Context
import android.os.Parcelable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.Px

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

import kotlin.math.roundToInt

/**
 * A dimension that is resolved to pixels only when a Context is given, so it follows that
 * Context's display metrics and theme.
 */
public interface DeferredDimension {

    /**
     * Pixels for a size: rounded, and never 0 for a non-zero dimension.
     */
    @Px
    public fun resolveAsSize(context: Context): Int = toSize(resolveExact(context))

    /**
     * Pixels for an offset: the fraction is dropped.
     */
    @Px
    public fun resolveAsOffset(context: Context): Int = resolveExact(context).toInt()

    /**
     * Pixels, unrounded.
     */
    @Px
    public fun resolveExact(context: Context): Float

    /**
     * A fixed dimension in the given [unit] (pixels unless told).
     */
    @Poko
    @Parcelize
    public class Constant @JvmOverloads constructor(
        public val value: Float,
        public val unit: Unit = Unit.PX,
    ) : DeferredDimension, Parcelable {

        @Px
        override fun resolveExact(context: Context): Float = when (unit) {
            Unit.PX -> value
            Unit.DP -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
        }

        /**
         * The names are written to Parcels, so they must not change.
         */
        public enum class Unit {
            PX,
            DP,
        }
    }

    /**
     * A whole number of density-independent pixels.
     */
    @Poko
    @Parcelize
    public class Dp(public val value: Int) : DeferredDimension, Parcelable {
        @Px
        override fun resolveExact(context: Context): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
    }

    /**
     * A dimension resource.
     */
    @Poko
    @Parcelize
    public class Resource(@DimenRes public val resId: Int) : DeferredDimension, Parcelable {
        @Px
        override fun resolveAsSize(context: Context): Int = context.resources.getDimensionPixelSize(resId)

        @Px
        override fun resolveAsOffset(context: Context): Int = context.resources.getDimensionPixelOffset(resId)

        @Px
        override fun resolveExact(context: Context): Float = context.resources.getDimension(resId)
    }

    /**
     * A dimension theme attribute, read from the Context's theme. Throws IllegalArgumentException
     * when the theme does not set the attribute to a dimension.
     */
    @Poko
    public class Attribute(@AttrRes public val resId: Int) : DeferredDimension {
        @Px
        override fun resolveExact(context: Context): Float {
            val value = TypedValue()
            val found = context.theme.resolveAttribute(resId, value, true)
            require(found && value.type == TypedValue.TYPE_DIMENSION) { "Attribute $resId is not a dimension in this theme" }
            return value.getDimension(context.resources.displayMetrics)
        }
    }
}

// Rounds like Resources.getDimensionPixelSize: a non-zero value gives at least one pixel.
private fun toSize(exact: Float): Int {
    val size = exact.roundToInt()
    return when {
        size != 0 -> size
        exact > 0f -> 1
        exact < 0f -> -1
        else -> 0
    }
}
