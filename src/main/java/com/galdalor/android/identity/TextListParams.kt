package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Input of [DeferredTextProvider12]: a label, its value and an optional second value, to be read
 * out together (e.g. by accessibility services).
 */
class TextListParams(
    val label: DeferredText,
    val value: String,
    val optionalValue: String? = null,
)
