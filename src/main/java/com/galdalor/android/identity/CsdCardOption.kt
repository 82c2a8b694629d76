/*
 * Holds the texts and icon for a card option. Its Builder starts with placeholder text and a
 * null-backed icon, so build() never fails.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class CsdCardOption(
    val title: DeferredText,
    val subtitle: DeferredText,
    val leftAccessoryIcon: IconResource,
) {

    class Builder {

        var title: DeferredText = DeferredText.Constant(DUMMY_TEXT)
        var subtitle: DeferredText = DeferredText.Constant(DUMMY_TEXT)
        var leftAccessoryIcon: IconResource = IconResource.Constant(null)

        fun build() = CsdCardOption(title, subtitle, leftAccessoryIcon)
    }

    companion object {
        private const val DUMMY_TEXT = "Lorem Ipsum"
    }
}
