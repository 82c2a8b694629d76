package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Turns the time of an account's last update into the text shown in the last-update row.
 */
fun interface LastUpdateFormatter {
    fun format(params: LastUpdateParams): DeferredText
}
