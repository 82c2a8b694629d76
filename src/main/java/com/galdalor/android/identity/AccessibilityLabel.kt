package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The accessibility text of one part (title or formatted value) of an account usage row: made
 * from that part's text ([AccessibilityLabelParams]) by the card builder.
 */
interface AccessibilityLabel {
    fun create(params: AccessibilityLabelParams): DeferredText
}

/** Default for the title: the card builder falls back to the title itself. */
object DefaultTitleAccessibilityLabel : AccessibilityLabel {
    override fun create(params: AccessibilityLabelParams): DeferredText = params.text
}

/** Default for the formatted value: the card builder falls back to the value itself. */
object DefaultFormattedValueAccessibilityLabel : AccessibilityLabel {
    override fun create(params: AccessibilityLabelParams): DeferredText = params.text
}
