/*
 * Holds the defaults for the alias editor screen. The Builder fills each text from a string
 * resource, the back icon from the theme's homeAsUpIndicator attribute, the clear icon from a
 * drawable with a design-theme tint, and a character limit of 30. The top-level function applies
 * an initializer to a fresh Builder, and build() then passes every field to the private
 * constructor. Because the constructor is private, instances come only through the Builder.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.design.R as DesignR

/**
 * Texts, icons and the character limit of the account details field editor screen (the alias
 * editor).
 */
data class AccountDetailsFieldEditorConfiguration private constructor(
    val screenTitle: DeferredText,
    val screenDescription: DeferredText,
    val screenLabel: DeferredText,
    val bottomButton: DeferredText,
    val homeUpIcon: IconResource,
    val homeUpAccessibilityLabel: DeferredText,
    val clearTextIcon: IconResource,
    val clearTextIconTint: TextColor,
    val characterLimit: DeferredInteger,
    val characterLimitExceededMessage: DeferredText,
    val errorCancel: DeferredText,
    val errorTitle: DeferredText,
    val errorMessage: DeferredText,
    val emptyAliasError: DeferredText,
    val confirmationDialogTitle: DeferredText,
    val confirmationDialogMessage: DeferredText,
    val confirmationDialogPositive: DeferredText,
    val confirmationDialogNegative: DeferredText
) {

    class Builder {
        var screenTitle: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_title)
        var screenDescription: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_description)
        var screenLabel: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_label)
        var bottomButton: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_save)
        /**
         * The back icon is resolved from the theme's homeAsUpIndicator attribute, so it follows
         * the host theme.
         */
        var homeUpIcon: IconResource = IconResource.Attribute(android.R.attr.homeAsUpIndicator, true) { }
        var homeUpAccessibilityLabel: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_back)
        var clearTextIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_clear_text)
        /**
         * The tint comes from the design theme's colorTextSupport attribute, not from a fixed
         * colour.
         */
        var clearTextIconTint: TextColor = TextColor.AttributeColor(DesignR.attr.colorTextSupport)
        /** No source names the limit; 30 characters is this file's own choice. */
        var characterLimit: DeferredInteger = DeferredInteger.Constant(30)
        var characterLimitExceededMessage: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_limitExceeded)
        var errorCancel: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_errorCancel)
        var errorTitle: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_error_title)
        var errorMessage: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_error_message)
        /**
         * This text goes with the EmptyAliasError state, which the view model sets when a blank
         * alias is saved.
         */
        var emptyAliasError: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_emptyAlias)
        /**
         * The four confirmation dialog texts default to the discard strings.
         */
        var confirmationDialogTitle: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_discard_title)
        var confirmationDialogMessage: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_discard_message)
        var confirmationDialogPositive: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_discard_positive)
        var confirmationDialogNegative: DeferredText = text(R.string.accountsAndTransactions_account_details_fieldEditor_discard_negative)

        /**
         * Arguments are passed by position in constructor order. Most neighbours are DeferredText,
         * so swapping two of them would still compile and silently show the wrong text.
         */
        fun build() = AccountDetailsFieldEditorConfiguration(
            screenTitle, screenDescription, screenLabel, bottomButton, homeUpIcon, homeUpAccessibilityLabel,
            clearTextIcon, clearTextIconTint, characterLimit, characterLimitExceededMessage, errorCancel,
            errorTitle, errorMessage, emptyAliasError,
            confirmationDialogTitle, confirmationDialogMessage, confirmationDialogPositive, confirmationDialogNegative
        )

        /**
         * Only wraps the id in DeferredText.Resource. No string is read while building.
         */
        private fun text(id: Int): DeferredText = DeferredText.Resource(id)
    }
}

/**
 * Builds an [AccountDetailsFieldEditorConfiguration] from the defaults, changed by [initializer].
 */
fun AccountDetailsFieldEditorConfiguration(
    initializer: AccountDetailsFieldEditorConfiguration.Builder.() -> Unit
): AccountDetailsFieldEditorConfiguration = AccountDetailsFieldEditorConfiguration.Builder().apply(initializer).build()
