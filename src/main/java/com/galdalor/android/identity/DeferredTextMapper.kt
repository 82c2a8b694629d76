package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Formats a percentage (AccountsAndTransactionsConfiguration.percentageFormatter): the params
 * carry the number as text and the journey configuration whose number format applies.
 */
fun interface DeferredTextMapper {
    fun format(params: PercentageFormatterParams): DeferredText?
}
