package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredText

/**
 * [DeferredText] implementation that supports [prefix] and [suffix] for the wrapped object.
 */
internal class PrefixSuffixDeferredText(private val deferredText: DeferredText, private val prefix: String = "", private val suffix: String = "") : DeferredText {

    /**
     * The string template flattens the wrapped CharSequence to a String, so any styling spans are
     * dropped. It resolves again on every call.
     */
    override fun resolve(context: Context): CharSequence = "$prefix${deferredText.resolve(context)}$suffix"
}
