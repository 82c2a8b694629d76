/*
 * Represents an image source in one of four forms: a Drawable, a Bitmap, a drawable resource id,
 * or a URL string. Because the hierarchy is sealed, a `when` over it can be exhaustive.
 */
package com.galdalor.android.identity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed class InfoValue {

    data class ImageDrawable(val drawable: Drawable) : InfoValue()

    data class ImageBitmap(val bitmap: Bitmap) : InfoValue()

    data class ImageDrawableId(@DrawableRes val drawableResId: Int) : InfoValue()

    data class ImageUrl(val imageUrl: String) : InfoValue() {

        companion object {

            /**
             * Returns null for null, empty or whitespace-only input; the check before it means the
             * `!!` cannot throw.
             */
            fun fromUrlOrNull(url: String?): InfoValue? {
                return if (url.isNullOrBlank().not()) ImageUrl(url!!) else null
            }
        }
    }
}
