package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accountstatements.models.ChipFilter
import com.galdalor.deferredresources.DeferredText

/**
 * One chip of the statements list's filter row: the active filter it stands for (a category or
 * the date range) and the text it shows. Closing the chip removes that filter.
 */
data class FilterChip(
    val filter: ChipFilter,
    val text: DeferredText,
)
