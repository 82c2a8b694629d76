/*
 * Holds the ten icons and texts of the pockets overview screen as deferred resources. The Builder
 * starts every field at a default resource, or null for the new pocket button icon. The top-level
 * function runs the caller's lambda on a fresh Builder so it can override any field, then build
 * copies the values into the immutable data class. The constructor is private, so outside code
 * creates instances through the Builder or that function.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

/**
 * Texts and icons of the pockets overview screen (OverviewScreen reads them).
 */
data class OverviewScreenConfiguration private constructor(
    val navigationIcon: DeferredDrawable?,
    val navigateUpTitle: DeferredText,
    val screenTitle: DeferredText,
    val noPocketsIcon: DeferredDrawable,
    val noPocketsTitle: DeferredText,
    val noPocketsSubtitle: DeferredText,
    val newPocketButtonText: DeferredText,
    val newPocketButtonIcon: DeferredDrawable?,
    val createPocketIcon: DeferredDrawable,
    val tutorialIcon: DeferredDrawable,
) {

    class Builder {
        var navigationIcon: DeferredDrawable? = DeferredDrawable.Resource(R.drawable.ic_arrow_back)
        var navigateUpTitle: DeferredText = DeferredText.Resource(R.string.pockets_details_labels_navigation_back_contentDescription)
        var screenTitle: DeferredText = DeferredText.Resource(R.string.pockets_overview_labels_title)
        var noPocketsIcon: DeferredDrawable = DeferredDrawable.Resource(R.drawable.backbase_pockets_journey_img_piggy_bank)
        var noPocketsTitle: DeferredText = DeferredText.Resource(R.string.pockets_overview_labels_noPockets_title)
        var noPocketsSubtitle: DeferredText = DeferredText.Resource(R.string.pockets_overview_labels_noPockets_subtitle)
        var newPocketButtonText: DeferredText = DeferredText.Resource(R.string.pockets_overview_buttons_newPocket)
        /**
         * Defaults to null, unlike the other icons. This field and navigationIcon are the two
         * nullable ones, so the initializer may set either of them to null.
         */
        var newPocketButtonIcon: DeferredDrawable? = null
        var createPocketIcon: DeferredDrawable = DeferredDrawable.Resource(R.drawable.backbase_pockets_journey_ic_add)
        var tutorialIcon: DeferredDrawable = DeferredDrawable.Resource(R.drawable.backbase_pockets_journey_ic_tutorial)

        /**
         * The arguments are positional and several share a type, so they must stay in the
         * constructor's order. Swapping two DeferredText fields here would still compile.
         */
        fun build(): OverviewScreenConfiguration = OverviewScreenConfiguration(
            navigationIcon, navigateUpTitle, screenTitle, noPocketsIcon, noPocketsTitle, noPocketsSubtitle,
            newPocketButtonText, newPocketButtonIcon, createPocketIcon, tutorialIcon,
        )
    }
}

/**
 * Builds an [OverviewScreenConfiguration] with the [OverviewScreenConfiguration.Builder] DSL.
 */
fun OverviewScreenConfiguration(initializer: OverviewScreenConfiguration.Builder.() -> Unit): OverviewScreenConfiguration =
    OverviewScreenConfiguration.Builder().apply(initializer).build()
