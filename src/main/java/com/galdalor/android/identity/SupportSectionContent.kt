package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * What the card details support section shows: a title with an optional icon and a link button.
 * Every field is optional; SupportSectionView hides the view of a missing one.
 * The constructor is private, so instances come only from Builder.
 */
data class SupportSectionContent private constructor(
    val title: DeferredText?,
    val titleIcon: IconResource?,
    val linkText: DeferredText?,
) {

    class Builder {
        var title: DeferredText? = null

        var titleIcon: IconResource? = null

        var linkText: DeferredText? = null

        fun build(): SupportSectionContent = SupportSectionContent(
            title = title,
            titleIcon = titleIcon,
            linkText = linkText,
        )
    }
}
