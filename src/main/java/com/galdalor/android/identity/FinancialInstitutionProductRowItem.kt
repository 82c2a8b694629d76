package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder, which supplies defaults for the
 * text color and appearance.
 */
data class FinancialInstitutionProductRowItem private constructor(

    /**
     * The [AccountRowItem] containing all the information to be shown.
     */
    val accountRowItem: AccountRowItem,

    /**
     * The name of the linked external institution.
     */
    val financialInstitutionName: DeferredText?,

    /**
     * The [TextColor] of the [financialInstitutionName].
     */
    val financialInstitutionTextColor: TextColor,

    /**
     * The [TextAppearance] of the [financialInstitutionName].
     */
    val financialInstitutionTextAppearance: TextAppearance,

    ) {

    /**
     * A builder of [FinancialInstitutionProductRowItem] instances.
     */
    class Builder {

        /**
         * The [AccountRowItem] containing all the information to be shown.
         */
        var accountRowItem: AccountRowItem? = null

        /**
         * The name of the linked external institution.
         */
        var financialInstitutionName: DeferredText? = null

        /**
         * The [TextColor] of the [FinancialInstitutionProductRowItem.financialInstitutionName].
         */
        var textColor: TextColor = TextColor.AttributeColor(R.attr.colorTextSupport)

        /**
         * The [TextAppearance] of the [FinancialInstitutionProductRowItem.financialInstitutionName].
         */
        var textAppearance: TextAppearance =
            TextAppearance.Attribute(R.attr.textAppearanceCaption)

        /**
         * Throws IllegalStateException if accountRowItem was never set. financialInstitutionName
         * may stay null, while textColor and textAppearance fall back to the caption-style
         * attribute defaults.
         */
        fun build(): FinancialInstitutionProductRowItem {
            return FinancialInstitutionProductRowItem(
                checkNotNull(accountRowItem) { "accountRowItem cannot be null" },
                financialInstitutionName,
                textColor,
                textAppearance
            )
        }
    }
}
