/*
 * Holds a title, a required label and an optional secondary action, and is created only through
 * its mutable Builder. The title defaults to a constant placeholder text, and build fails with an
 * exception if label is still null.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class TextItem private constructor(
    val title: DeferredText,
    val label: String,
    val secondaryAction: CsdDetailsAction?
) {
    val hasSecondaryAction: Boolean
        get() = secondaryAction != null

    class Builder {
        var title: DeferredText = DeferredText.Constant("Lorem Ipsum")
        var label: String? = null
        var secondaryAction: CsdDetailsAction? = null

        fun build(): TextItem {
            return TextItem(title, requireNotNull(label), secondaryAction)
        }
    }
}
