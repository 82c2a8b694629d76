package com.galdalor.deferredresources

import android.content.Context
import android.os.Parcelable

import androidx.annotation.StringRes

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * Text that is known only as a recipe until a Context is given, so it follows that Context's
 * locale and configuration.
 */
public fun interface DeferredText {
    public fun resolve(context: Context): CharSequence

    /**
     * Fixed text. The Context is ignored; spans in [value] are kept, also through a Parcel.
     */
    @Poko
    @Parcelize
    public class Constant(public val value: CharSequence) : DeferredText, Parcelable {
        override fun resolve(context: Context): CharSequence = value
    }

    /**
     * A string resource.
     *
     * @param resId the resource id of the string.
     * @param type [Type.STRING] resolves to a plain String, [Type.TEXT] keeps the resource's styling.
     */
    @Poko
    @Parcelize
    public class Resource @JvmOverloads constructor(
        @StringRes public val resId: Int,
        public val type: Type = Type.STRING,
    ) : DeferredText, Parcelable {

        override fun resolve(context: Context): CharSequence = when (type) {
            Type.STRING -> context.getString(resId)
            Type.TEXT -> context.getText(resId)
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
