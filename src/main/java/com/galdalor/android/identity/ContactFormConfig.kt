/*
 * Holds the icons, texts and account-selector switch that configure a contact form screen, fixed
 * once built. Values are gathered in the nested Builder, where each chained setter replaces one
 * field, and build copies whatever the builder holds at that moment into a new config whose
 * properties cannot change. Any field left unset keeps the builder's default, so a config can be
 * built without calling any setter. Texts are kept as DeferredText and icons as IconResource, so
 * no string or image is looked up in this class.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.contact_form.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so the shown code creates instances only through the Builder's
 * build, and every property is a read-only val.
 */
class ContactFormConfig private constructor(
    val navigationIcon: IconResource,
    val toolbarIcon: IconResource,
    val screenTitle: DeferredText,
    val screenSubtitle: DeferredText,
    val categoryTitle: DeferredText,
    val categoryHint: DeferredText,
    val contentTitle: DeferredText,
    val contentHint: DeferredText,
    val isAccountSelectorEnabled: BooleanValueSource,
    val accountTitle: DeferredText,
    val accountHint: DeferredText,
    val successTitle: DeferredText,
    val successMessage: DeferredText,
    val missingInfoErrorTitle: DeferredText,
    val missingCategoryErrorMessage: DeferredText,
    val missingAccountErrorMessage: DeferredText,
    val missingDescriptionErrorMessage: DeferredText,
    val generalErrorTitle: DeferredText,
    val generalErrorMessage: DeferredText,
    val networkErrorTitle: DeferredText,
    val networkErrorMessage: DeferredText,
    val acceptDialogButton: DeferredText
) {

    // Every text starts as a placeholder resource until it is set.
    class Builder {
        /**
         * Both icons default to IconResource.Constant(null), so a config built without setting
         * them carries that null-valued constant instead of failing.
         */
        var navigationIcon: IconResource = IconResource.Constant(null)
            /**
             * The private setter lets outside code read each value but change it only through the
             * matching setX method.
             */
            private set
        var toolbarIcon: IconResource = IconResource.Constant(null)
            private set
        var screenTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var screenSubtitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var categoryTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var categoryHint: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var contentTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var contentHint: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        /**
         * The selector switch defaults to a constant false source until
         * setIsAccountSelectorEnabled supplies another BooleanValueSource.
         */
        var isAccountSelectorEnabled: BooleanValueSource = BooleanValueSource.Constant(false)
            private set
        var accountTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var accountHint: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var successTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var successMessage: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var missingInfoErrorTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var missingCategoryErrorMessage: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var missingAccountErrorMessage: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var missingDescriptionErrorMessage: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var generalErrorTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var generalErrorMessage: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var networkErrorTitle: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var networkErrorMessage: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set
        var acceptDialogButton: DeferredText = DeferredText.Resource(R.string.lorem_ipsum)
            private set

        /**
         * Each setter overwrites one field and returns the same builder, so calls can be chained
         * in any order. A repeated call for the same field keeps the last value:
         * setScreenTitle(a).setScreenTitle(b) builds with b.
         */
        fun setNavigationIcon(navigationIcon: IconResource): Builder {
            this.navigationIcon = navigationIcon
            return this
        }

        fun setToolbarIcon(toolbarIcon: IconResource): Builder {
            this.toolbarIcon = toolbarIcon
            return this
        }

        fun setScreenTitle(screenTitle: DeferredText): Builder {
            this.screenTitle = screenTitle
            return this
        }

        fun setScreenSubtitle(screenSubtitle: DeferredText): Builder {
            this.screenSubtitle = screenSubtitle
            return this
        }

        fun setCategoryTitle(categoryTitle: DeferredText): Builder {
            this.categoryTitle = categoryTitle
            return this
        }

        fun setCategoryHint(categoryHint: DeferredText): Builder {
            this.categoryHint = categoryHint
            return this
        }

        fun setContentTitle(contentTitle: DeferredText): Builder {
            this.contentTitle = contentTitle
            return this
        }

        fun setContentHint(contentHint: DeferredText): Builder {
            this.contentHint = contentHint
            return this
        }

        fun setIsAccountSelectorEnabled(isAccountSelectorEnabled: BooleanValueSource): Builder {
            this.isAccountSelectorEnabled = isAccountSelectorEnabled
            return this
        }

        fun setAccountTitle(accountTitle: DeferredText): Builder {
            this.accountTitle = accountTitle
            return this
        }

        fun setAccountHint(accountHint: DeferredText): Builder {
            this.accountHint = accountHint
            return this
        }

        /**
         * The setters are declared in a different order from the constructor parameters, which
         * does not matter because only build's argument list has to follow the constructor.
         */
        fun setAcceptDialogButton(acceptDialogButton: DeferredText): Builder {
            this.acceptDialogButton = acceptDialogButton
            return this
        }

        fun setSuccessTitle(successTitle: DeferredText): Builder {
            this.successTitle = successTitle
            return this
        }

        fun setSuccessMessage(successMessage: DeferredText): Builder {
            this.successMessage = successMessage
            return this
        }

        fun setMissingInfoErrorTitle(missingInfoErrorTitle: DeferredText): Builder {
            this.missingInfoErrorTitle = missingInfoErrorTitle
            return this
        }

        fun setMissingCategoryErrorMessage(missingCategoryErrorMessage: DeferredText): Builder {
            this.missingCategoryErrorMessage = missingCategoryErrorMessage
            return this
        }

        fun setMissingAccountErrorMessage(missingAccountErrorMessage: DeferredText): Builder {
            this.missingAccountErrorMessage = missingAccountErrorMessage
            return this
        }

        fun setMissingDescriptionErrorMessage(missingDescriptionErrorMessage: DeferredText): Builder {
            this.missingDescriptionErrorMessage = missingDescriptionErrorMessage
            return this
        }

        fun setGeneralErrorTitle(generalErrorTitle: DeferredText): Builder {
            this.generalErrorTitle = generalErrorTitle
            return this
        }

        fun setGeneralErrorMessage(generalErrorMessage: DeferredText): Builder {
            this.generalErrorMessage = generalErrorMessage
            return this
        }

        fun setNetworkErrorTitle(networkErrorTitle: DeferredText): Builder {
            this.networkErrorTitle = networkErrorTitle
            return this
        }

        fun setNetworkErrorMessage(networkErrorMessage: DeferredText): Builder {
            this.networkErrorMessage = networkErrorMessage
            return this
        }

        /**
         * Each call makes a new config from the current values and does not reset the builder, so
         * the same builder can be changed and built again while earlier configs keep their values.
         */
        fun build(): ContactFormConfig {
            // Arguments are passed by position. All but three of the 22 parameters are
            // DeferredText, and the two icons share a type, so swapping two same-typed arguments
            // would still compile but put, for example, the success message in the error title
            // slot. Keep this list in the constructor's order.
            return ContactFormConfig(navigationIcon, toolbarIcon, screenTitle, screenSubtitle, categoryTitle, categoryHint, contentTitle, contentHint, isAccountSelectorEnabled, accountTitle, accountHint, successTitle, successMessage, missingInfoErrorTitle, missingCategoryErrorMessage, missingAccountErrorMessage, missingDescriptionErrorMessage, generalErrorTitle, generalErrorMessage, networkErrorTitle, networkErrorMessage, acceptDialogButton)
        }
    }
}
