package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/** What an [AccessibilityLabel] is made from: the shown text of the row part and the journey configuration. */
class AccessibilityLabelParams private constructor(
    val text: DeferredText,
    val configuration: AccountsAndTransactionsConfiguration,
) {
    class Builder {
        lateinit var text: DeferredText
        lateinit var configuration: AccountsAndTransactionsConfiguration

        fun build(): AccessibilityLabelParams = AccessibilityLabelParams(text, configuration)
    }
}
