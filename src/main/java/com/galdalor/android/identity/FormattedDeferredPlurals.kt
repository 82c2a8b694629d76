/*
 * Defers a quantity string by keeping a string resource and its format arguments, so the text can
 * be resolved later for any Context and count and can be sent through a Parcel. The parcel holds
 * the resource, then the argument count, then each argument, and the reader behind CREATOR has to
 * follow that order.
 */
package com.galdalor.android.identity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class FormattedDeferredPlurals(
    private val wrapped: StringResource,
    private val formatArgs: List<Any>
) : ParcelablePlurals {

    override fun describeContents(): Int = 0

    constructor(wrapped: StringResource, vararg formatArgs: Any) : this(
        wrapped,
        formatArgs.toList()
    )

    override fun resolve(context: Context, quantity: Int): CharSequence {
        return wrapped.getQuantityText(context, quantity, *formatArgs.toTypedArray())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormattedDeferredPlurals) return false

        if (wrapped != other.wrapped) return false
        if (formatArgs != other.formatArgs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wrapped.hashCode()
        result = 31 * result + formatArgs.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormattedDeferredPlurals(" +
                "wrapped=$wrapped, " +
                "formatArgs=$formatArgs" +
                ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(wrapped)
        // The argument count precedes the arguments themselves
        out.writeInt(formatArgs.size)
        for (formatArg in formatArgs) {
            // writeValue throws a RuntimeException for a type Parcel cannot write, so every
            // argument must be a Parcel-supported value.
            out.writeValue(formatArg)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormattedDeferredPlurals> = FormattedDeferredPluralsCreator()
    }
}
