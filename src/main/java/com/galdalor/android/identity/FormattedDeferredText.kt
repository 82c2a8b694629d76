package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredText

/**
 * A quantity text (e.g. a plural resource) filled with its format arguments when resolved; made by
 * [FormattedTextFactory.createFormatted].
 */
public class FormattedDeferredText(
    private val resource: StringResource,
    private val quantity: Int,
    private val formatArgs: Array<out Any>,
) : DeferredText {
    override fun resolve(context: Context): CharSequence = resource.getQuantityText(context, quantity, *formatArgs)

    override fun equals(other: Any?): Boolean = other is FormattedDeferredText && resource == other.resource &&
        quantity == other.quantity && formatArgs.contentEquals(other.formatArgs)

    override fun hashCode(): Int = (31 * resource.hashCode() + quantity) * 31 + formatArgs.contentHashCode()
}
