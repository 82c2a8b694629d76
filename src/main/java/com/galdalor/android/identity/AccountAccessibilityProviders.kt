package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountGrouping
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.deferredresources.DeferredText

/**
 * Shared part of the per-product [AccessibilityProvider]s: [rowItem] is the product's row as the
 * accounts screen shows it; the type title is added only when accounts are grouped by type, and
 * the account number is spoken masked or plain as the journey masks it.
 */
private fun describe(params: AccessibilityProviderParams, type: AccountType, rowItem: AccountRowItem): DeferredText {
    val configuration = params.configuration
    val screen = configuration.accountsScreen
    val typeTitle = if (screen.grouping == AccountGrouping.AccountType) AccountUtils.getAccountTypeLabel(screen, type) else null
    val mapper = screen.accountAccessibilityUiDataMapper
    val numberValue = if (configuration.accountNumberMasked) {
        mapper.maskedAccountNumberAccessibilityValueProvider
    } else {
        mapper.accountNumberAccessibilityValueProvider
    }
    return AccountItemPresenter(configuration, rowItem, typeTitle, params.financialInstitutionRowItem, numberValue)
}

private fun paramsOf(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): AccessibilityProviderParams =
    AccessibilityProviderParams.ProductAccessibilityBuilder().apply {
        this.product = product
        this.configuration = configuration
    }.build()

/** Current account rows; the product must be a [CurrentAccount2]. */
object CurrentAccountAccessibilityProvider : AccessibilityProvider {
    override fun getText(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): DeferredText =
        buildText(paramsOf(product, configuration))

    override fun buildText(params: AccessibilityProviderParams): DeferredText = describe(
        params, AccountType.CurrentAccount,
        params.configuration.accountsScreen.currentAccountRowItemProvider
            .resolve(params.product as CurrentAccount2, params.configuration.accountNumberMasked),
    )
}

/** Savings account rows; the product must be a [SavingsAccount2]. */
object SavingsAccountAccessibilityProvider : AccessibilityProvider {
    override fun getText(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): DeferredText =
        buildText(paramsOf(product, configuration))

    override fun buildText(params: AccessibilityProviderParams): DeferredText = describe(
        params, AccountType.SavingsAccount,
        params.configuration.accountsScreen.savingsAccountRowItemProvider
            .createRequest(params.product as SavingsAccount2, params.configuration.accountNumberMasked),
    )
}

/** Term deposit rows; the product must be a [SearchResultDetails] (the term deposit product). */
object TermDepositAccessibilityProvider : AccessibilityProvider {
    override fun getText(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): DeferredText =
        buildText(paramsOf(product, configuration))

    override fun buildText(params: AccessibilityProviderParams): DeferredText = describe(
        params, AccountType.TermDeposit,
        params.configuration.accountsScreen.termDepositRowItemProvider
            .create(params.product as SearchResultDetails, params.configuration.accountNumberMasked),
    )
}

/** Loan rows; the product must be a [DescriptionSource] (the loan product). */
object LoanAccessibilityProvider : AccessibilityProvider {
    override fun getText(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): DeferredText =
        buildText(paramsOf(product, configuration))

    override fun buildText(params: AccessibilityProviderParams): DeferredText = describe(
        params, AccountType.Loan,
        params.configuration.accountsScreen.loansRowItemProvider
            .create(params.product as DescriptionSource, params.configuration.accountNumberMasked),
    )
}

/** Debit card rows; the product must be a [DebitCard2]. */
object DebitCardAccessibilityProvider : AccessibilityProvider {
    override fun getText(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): DeferredText =
        buildText(paramsOf(product, configuration))

    override fun buildText(params: AccessibilityProviderParams): DeferredText = describe(
        params, AccountType.DebitCard,
        params.configuration.accountsScreen.debitCardRowItemProvider
            .createRowItem(params.product as DebitCard2, params.configuration.accountNumberMasked),
    )
}
