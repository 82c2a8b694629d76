package com.galdalor.deferredresources

import android.content.Context
import android.os.Parcelable

import androidx.annotation.PluralsRes

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * Quantity text that is resolved only when a Context and a quantity are given.
 */
public fun interface DeferredPlurals {
    public fun resolve(context: Context, quantity: Int): CharSequence

    /**
     * A plurals resource. The quantity only picks the plural form; it is not formatted in.
     *
     * @param type [Type.STRING] resolves to a plain String, [Type.TEXT] keeps the resource's styling.
     */
    @Poko
    @Parcelize
    public class Resource @JvmOverloads constructor(
        @PluralsRes public val resId: Int,
        public val type: Type = Type.STRING,
    ) : DeferredPlurals, Parcelable {

        override fun resolve(context: Context, quantity: Int): CharSequence = when (type) {
            Type.STRING -> context.resources.getQuantityString(resId, quantity)
            Type.TEXT -> context.resources.getQuantityText(resId, quantity)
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
