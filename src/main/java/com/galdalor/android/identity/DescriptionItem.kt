package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * One label/value row of the upcoming-payment detail screen (PaymentDetailFieldAdapter).
 */
interface DescriptionItem {
    val label: DeferredText
    val value: DeferredText
}
