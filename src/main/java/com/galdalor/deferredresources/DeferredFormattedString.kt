package com.galdalor.deferredresources

import android.content.Context
import android.os.Parcelable

import androidx.annotation.StringRes

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * An object that represents String with formatting.
 *
 * This interface should be used only in crude cases where string content cannot be known beforehand.
 *
 */
public fun interface DeferredFormattedString {

    /**
     * A simple implementation that returns a string resource with passed formatting args.
     *
     * @param resId the resource id of the string.
     */
    @Poko
    @Parcelize
    public class Resource(
        @StringRes
        public val resId: Int,
    ) : DeferredFormattedString, Parcelable {

        /**
         * The resource is the format string; a specifier with no matching argument in formatArgs
         * makes the call throw.
         */
        override fun format(context: Context, vararg formatArgs: Any): String {
            // The text comes from this Context's resources, so the result follows its locale and
            // configuration.
            return context.getString(resId, *formatArgs)
        }
    }

    /**
     * Format string with context and arguments
     *
     * @param context Context for accessing resources.
     * @param formatArgs Arguments referenced by the format specifiers in the format string.
     */
    public fun format(context: Context, vararg formatArgs: Any): String
}
