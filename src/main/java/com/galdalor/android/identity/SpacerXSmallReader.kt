/*
 * Returns index 0 of the array as pixels, or 0 when unset; sizes the small keyboard margin.
 */
package com.galdalor.android.identity

import android.content.res.TypedArray

object SpacerXSmallReader : Function1<TypedArray, Int> {
    override fun invoke(typedArray: TypedArray): Int =
        typedArray.getDimensionPixelSize(0, 0)
}
