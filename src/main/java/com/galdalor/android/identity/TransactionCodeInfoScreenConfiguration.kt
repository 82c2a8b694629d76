/*
 * Builds the info screen's configuration: a Builder keeps five values with defaults, and each set
 * method replaces one value and returns the same Builder for chaining. build passes the current
 * values to the private constructor.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

/**
 * Texts and toolbar icon of the transaction code info screen (CodeInfoScreen), the first screen of
 * the transaction code set-up. Instances come only from Builder; unset values keep placeholders.
 */
class TransactionCodeInfoScreenConfiguration private constructor(
    val toolbarTitle: DeferredText,
    val navigationIcon: DeferredDrawable,
    val title: DeferredText,
    val description: DeferredText,
    val buttonText: DeferredText,
) {
    /**
     * Properties are readable from outside but settable only through the set methods.
     */
    class Builder {
        var toolbarTitle: DeferredText = DummyPlaceholders.getDummyText()
            private set
        /**
         * The default icon comes from the transaction code module's resources; the default texts
         * come from DummyPlaceholders.
         */
        var navigationIcon: DeferredDrawable =
            DeferredDrawable.Resource(com.zaldedor.mobile.transaction_code.R.drawable.dummy_icon)
            private set
        var title: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var description: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var buttonText: DeferredText = DummyPlaceholders.getDummyText()
            private set

        /**
         * apply returns this Builder, so calls chain as in TransactionCodeConfigurations.
         */
        fun setToolbarTitle(toolbarTitle: DeferredText) = apply { this.toolbarTitle = toolbarTitle }

        fun setNavigationIcon(navigationIcon: DeferredDrawable) = apply { this.navigationIcon = navigationIcon }

        fun setTitle(title: DeferredText) = apply { this.title = title }

        fun setDescription(description: DeferredText) = apply { this.description = description }

        fun setButtonText(buttonText: DeferredText) = apply { this.buttonText = buttonText }

        /**
         * Values are passed by position and must match the constructor's order.
         */
        fun build() = TransactionCodeInfoScreenConfiguration(toolbarTitle, navigationIcon, title, description, buttonText)
    }
}
