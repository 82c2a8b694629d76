package com.galdalor.deferredresources.drawable

import android.content.Context
import android.graphics.drawable.ColorDrawable

import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable

import dev.drewhamilton.poko.Poko

/**
 * A representation of a [ColorDrawable] that can be resolved at runtime.
 *
 * @param deferredColor the color to display.
 */
@Poko
public class DeferredColorDrawable(private val deferredColor: DeferredColor) : DeferredDrawable {

    /**
     * A new drawable is made on each call. The color is read from the given Context at that
     * moment.
     */
    override fun resolve(context: Context): ColorDrawable {
        return ColorDrawable(deferredColor.resolve(context))
    }
}
