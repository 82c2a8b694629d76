package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredText

/**
 * The accessibility description of one account row, read in this order: financial institution,
 * type title (set only when accounts are grouped by type), row title, account number as spoken by
 * [accountNumberAccessibilityValueProvider], subtitle, amount, amount subtitle and text badge.
 * Empty parts are skipped; the rest are joined with ", ".
 */
class AccountItemPresenter(
    private val config: AccountsAndTransactionsConfiguration,
    private val rowItem: AccountRowItem,
    private val typeTitle: DeferredText?,
    private val financialInstitutionRowItem: FinancialInstitutionProductRowItem?,
    private val accountNumberAccessibilityValueProvider: AccessibilityValueProvider,
) : DeferredText {

    override fun resolve(context: Context): CharSequence {
        // The row subtitle holds the (possibly masked) account number.
        val accountNumber = rowItem.subtitle?.takeIf { it.isNotBlank() }?.let { number ->
            val params = AccountNumberAccessibilityValueProviderParams.Builder()
            AccountNumberAccessibilityConfigurator(number, this).configure(params)
            accountNumberAccessibilityValueProvider.resolve(params.build())
        }
        return listOfNotNull(
            financialInstitutionRowItem?.financialInstitutionName,
            typeTitle,
            rowItem.title?.let { DeferredText.Constant(it) },
            accountNumber,
            rowItem.deferredSubtitle,
            rowItem.rightAccessoryText?.let { DeferredText.Constant(it) },
            rowItem.rightAccessorySubtitle,
            rowItem.textBadgeConfiguration?.text?.textContent,
        ).map { it.resolve(context) }.filter { it.isNotBlank() }.joinToString(", ")
    }

    companion object {
        /** The journey configuration [presenter] was made with. */
        @JvmStatic
        fun journeyConfigFor(presenter: AccountItemPresenter): AccountsAndTransactionsConfiguration = presenter.config
    }
}
