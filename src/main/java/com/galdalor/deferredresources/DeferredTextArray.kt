package com.galdalor.deferredresources

import android.content.Context
import android.os.Parcelable

import androidx.annotation.ArrayRes

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * An array of texts that is resolved only when a Context is given.
 */
public fun interface DeferredTextArray {
    public fun resolve(context: Context): Array<CharSequence>

    /**
     * A string-array resource.
     *
     * @param type [Type.STRING] resolves to plain Strings, [Type.TEXT] keeps the items' styling.
     */
    @Poko
    @Parcelize
    public class Resource @JvmOverloads constructor(
        @ArrayRes public val resId: Int,
        public val type: Type = Type.STRING,
    ) : DeferredTextArray, Parcelable {

        override fun resolve(context: Context): Array<CharSequence> = when (type) {
            Type.STRING -> arrayOf(*context.resources.getStringArray(resId))
            Type.TEXT -> context.resources.getTextArray(resId)
        }

        /**
         * How the resource is read. The names are written to Parcels, so they must not change.
         */
        public enum class Type {
            STRING,
            TEXT,
        }
    }
}
