package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the display text for a key (e.g. an account statement category), or null for none.
 */
interface DeferredTextProvider9 {
    fun getText(params: TextResolveParams): DeferredText?
}
