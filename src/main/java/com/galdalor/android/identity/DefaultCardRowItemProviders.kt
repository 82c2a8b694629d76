package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.deferredresources.DeferredText

/**
 * Default rows of the debit cards, credit cards and loans, built like CurrentAccountRowItemProvider's: the display
 * name as title, the (masked) number as subtitle unless a status caption replaces it, the balance on the right, the
 * configured icon and the status badges. Each gets the screen builder itself and reads it when a row is made.
 */
private fun formattedBalance(currency: String?, balance: String?): String? =
    balance?.toBigDecimalOrNull()?.let { AccountFormatUtils.formatNumber(currency, it) }

private fun AccountRowItem.AccountRowItemBuilder.statusOf(
    builder: AccountsScreenConfiguration.Builder,
    product: ParcelableMarker2,
    number: String?
) {
    if (hasDeferredSubtitle(builder, product)) {
        deferredSubtitle = getDeferredSubtitle(builder, product)
    } else {
        subtitle = number
    }
    badgeConfiguration = getBadgeConfiguration(builder, product)
    textBadgeConfiguration = getTextBadgeConfiguration(builder, product)
}

class DefaultDebitCardRowItemProvider(private val builder: AccountsScreenConfiguration.Builder) : RowItemFactory {
    override fun createRowItem(card: DebitCard2, isSecondary: Boolean): AccountRowItem =
        AccountRowItem.AccountRowItemBuilder().apply {
            accountId = checkNotNull(card.id)
            title = card.displayName
            // A supplementary card shows its number masked.
            statusOf(builder, card, card.number?.let { AccountFormatUtils.maskNumber(it, isSecondary) })
            icon = builder.debitCardIcon
        }.build()
}

class DefaultCreditCardRowItemProvider(private val builder: AccountsScreenConfiguration.Builder) :
    CreditCardRowItemProvider {
    override fun create(creditCard: CreditCard2, isMasked: Boolean): AccountRowItem =
        AccountRowItem.AccountRowItemBuilder().apply {
            accountId = checkNotNull(creditCard.id)
            title = creditCard.displayName
            statusOf(builder, creditCard, creditCard.number?.let { AccountFormatUtils.maskNumber(it, isMasked) })
            rightAccessoryText = formattedBalance(creditCard.currency, creditCard.availableBalance)
            rightAccessorySubtitle = rightAccessoryText?.let { DeferredText.Constant("") }
            icon = builder.creditCardIcon
        }.build()
}

class DefaultLoansRowItemProvider(private val builder: AccountsScreenConfiguration.Builder) : LoansRowItemProvider {
    override fun create(loan: DescriptionSource, isMasked: Boolean): AccountRowItem =
        AccountRowItem.AccountRowItemBuilder().apply {
            accountId = checkNotNull(loan.id)
            title = loan.displayName
            val number = if (builder.showAccountNumberForLoanAccounts) {
                AccountUtils.selectAccountNumber(
                    loan.bban, loan.iban, null, AccountType.Loan, builder.preferredAccountNumberType
                )?.let { AccountFormatUtils.maskNumber(it, isMasked) }
            } else {
                null
            }
            statusOf(builder, loan, number)
            rightAccessoryText = formattedBalance(loan.currency, loan.bookedBalance)
            icon = builder.loanAccountIcon
        }.build()
}
