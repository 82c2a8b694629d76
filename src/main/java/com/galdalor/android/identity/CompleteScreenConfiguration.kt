/*
 * Defaults-first settings for the complete screen. The builder starts with the bundled
 * check-circle image, the journey's complete strings and the theme's up indicator, and the
 * function at the end overrides only what callers set.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Texts and images of the accounts journey's complete screen (CompleteScreen): the image, title and
 * message in the middle, the bottom button that leaves the screen, and the toolbar's up icon.
 */
class CompleteScreenConfiguration private constructor(
    val image: IconResource,
    val title: DeferredText,
    val message: DeferredText,
    val bottomButtonText: DeferredText,
    val navigationIcon: IconResource,
    val navigationContentDescription: DeferredText,
) {
    /**
     * Every field is a var with a non-null default, so build cannot fail even when the initializer
     * sets nothing.
     */
    class Builder {
        var image: IconResource = IconResource.Resource(R.drawable.backbase_ic_check_circle)
        var title: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_complete_title)
        var message: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_complete_message)
        var bottomButtonText: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_complete_button_title)
        /**
         * Taken from the theme attribute, so the icon follows the host theme.
         */
        var navigationIcon: IconResource = IconResource.Attribute(android.R.attr.homeAsUpIndicator)
        var navigationContentDescription: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_labels_homeAsUpIndicator)

        fun build(): CompleteScreenConfiguration = CompleteScreenConfiguration(
            image, title, message, bottomButtonText, navigationIcon, navigationContentDescription,
        )
    }
}

/**
 * Named like the class so callers can write CompleteScreenConfiguration { title = ... }, and the
 * block runs on a fresh builder before build.
 */
fun CompleteScreenConfiguration(initializer: CompleteScreenConfiguration.Builder.() -> Unit): CompleteScreenConfiguration =
    CompleteScreenConfiguration.Builder().apply(initializer).build()
