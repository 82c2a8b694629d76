/*
 * Turns an account summary's product into the ordered list of summary stack rows for the accounts
 * screen. map derives a HeaderInfo from the product once, then calls the helpers in a fixed order:
 * header icon row, item display name, account name, loan status label, account number, amount,
 * credit limit, minimum payment and at most one status badge. Apart from the header row, each row
 * is added only when its source values are non-null or its condition holds. One NumberFormat lives
 * for the whole mapper, and each map call reconfigures it for the header's currency before the
 * limit rows are formatted with it.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.badge.Badge
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

internal class AccountSummaryMapper2 : AccountSummaryStackProvider {
    /**
     * Built once for the default locale and read by addLimit and addPaymentLimit;
     * configureCurrency changes it in place during every map call, so its settings depend on the
     * call that last ran.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance()

    private fun addLimit(
        headerInfo: HeaderInfo,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        // Both the header's accountLimit and a configured title are needed; if either is null, no
        // row is added. The amount text comes from currencyFormat as configureCurrency left it, so
        // with a null currency code a limit of 1500 is formatted with no currency sign.
        headerInfo.accountLimit?.let { decimal ->
            configuration.accountsScreen.accountHeaderCreditCardAmountLimitTitle?.let {
                summaryStackItems.add(
                    SummaryStackRowDeferredText(
                        BudgetLimitText(
                            it,
                            currencyFormat.format(decimal)
                        )
                    )
                )
            }
        }
    }

    private fun addReference(headerInfo: HeaderInfo, summaryStackItems: MutableList<SummaryStackItem>) {
        headerInfo.accountName?.let { name ->
            summaryStackItems.add(SummaryStackRowText(text = name))
        }
    }

    private fun addDescription(
        headerInfo: HeaderInfo,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
        params: AccountSummaryParams,
    ) {
        // The full number is shown only when showAccountNumberForLoanAccounts is on and the
        // product is a LoanInfo or DescriptionSource. The flag on with any other product type, or
        // the flag off with a LoanInfo, both give AccountFormatUtils.maskNumber(num, true).
        headerInfo.accountNumber?.let { num ->
            summaryStackItems.add(
                SummaryStackRowText(
                    text = if (configuration.accountsScreen.showAccountNumberForLoanAccounts && (params.product() is LoanInfo || params.product() is DescriptionSource)) {
                        num
                    } else {
                        AccountFormatUtils.maskNumber(num, true)
                    },
                )
            )
        }
    }

    private fun addAmount(headerInfo: HeaderInfo, parameters: MutableList<SummaryStackItem>) {
        // amountValue is re-parsed from its toString text. If that text is not a plain decimal,
        // toBigDecimalOrNull returns null and no amount row is added, so nothing is thrown. The
        // currency code is passed on unchanged, null included.
        headerInfo.amountValue?.let { number ->
            number.toString().toBigDecimalOrNull()?.let { decimal ->
                parameters.add(
                    SummaryStackRowAmount(
                        decimal, headerInfo.amountCurrencyCode,
                    )
                )
            }
        }
    }

    /**
     * Appends the display name of item; map passes accountSummaryParams.accountItem() as item, so
     * the null check and the row read the same object.
     */
    private fun addDate(
        params: AccountSummaryParams,
        item: AccountItem?,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        // The account item (from the financial institutions lookup) carries no icon, so its
        // display name is shown as a subtitle row whenever the item is present.
        if (params.accountItem() != null) {
            item?.displayName?.let { summaryStackItems.add(SummaryStackRowText(text = it)) }
        }
    }

    private fun addPaymentLimit(
        headerInfo: HeaderInfo,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        headerInfo.minimumPayment?.let { decimal ->
            configuration.accountsScreen.accountHeaderCreditCardMinimumPaymentTitle?.let { describer ->
                summaryStackItems.add(
                    SummaryStackRowDeferredText(
                        BudgetLimitText(
                            describer, currencyFormat.format(decimal)
                        )
                    )
                )
            }
        }
    }

    private fun addStatusLabel(
        isEnabled: Boolean, product: ParcelableMarker2?,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        // isEnabled is the isMLLChild match computed in map, and product is the related product,
        // not the summary's own. The value shown is alias when non-null, else remainingTermCount:
        // alias null and remainingTermCount 12 gives 12.
        if (isEnabled && product is LoanInfo) {
            summaryStackItems.add(
                SummaryStackRowDeferredText(
                    BudgetLimitText(
                        configuration.accountsScreen.parentLoanSummaryStackSubtitle,
                        "${product.alias ?: product.remainingTermCount}"
                    )
                )
            )
        }
    }

    private fun addBadge(
        product: ParcelableMarker2,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        // The status checkers receive parameters built from the product alone, without the
        // configuration.
        val params = ProductStatusCheckerParams.Builder().apply {
            this.product = product
        }.build()
        // Conditions are tried in order and only the first match adds a badge. A product matching
        // both isAccountClosed and isAccountInactive gets only the DANGER closed caption; a
        // product matching none gets no badge.
        when {
            configuration.accountsScreen.isAccountClosed.matches(params) -> {
                summaryStackItems.add(
                    SummaryStackRowBadge(
                        text = configuration.accountsScreen.closedAccountCaption,
                        badgeType = Badge.Type.DANGER,
                    )
                )
            }

            configuration.accountsScreen.isAccountInactive.matches(params) -> {
                summaryStackItems.add(
                    SummaryStackRowBadge(
                        text = configuration.accountsScreen.inactiveAccountCaption,
                        badgeType = Badge.Type.NEUTRAL,
                    )
                )
            }

            configuration.accountsScreen.isFullyRepaid.matches(params) -> {
                val badge = configuration.accountsScreen.fullyRepaidAccountBadge
                summaryStackItems.add(SummaryStackRowBadge(text = badge.text, badgeType = badge.type))
            }
        }
    }

    /**
     * Always returns a row; only the header's accountType and the accounts screen settings decide
     * it.
     */
    private fun createHeader(
        params: AccountSummaryParams,
        configuration: AccountsAndTransactionsConfiguration,
        headerInfo: HeaderInfo,
    ): SummaryStackDeferredIconRow {
        // The account item has no icon of its own, so the default icon for the account type is used.
        return SummaryStackDeferredIconRow(
            AccountUtils.getAccountTypeSummary(configuration.accountsScreen, headerInfo.accountType)
        )
    }

    /**
     * Prepares format for the limit rows of the current call. With a currency code it adopts that
     * currency; without one it keeps the pattern but blanks the currency symbol.
     */
    private fun configureCurrency(headerInfo: HeaderInfo, format: NumberFormat) {
        if (headerInfo.amountCurrencyCode != null) {
            // Currency.getInstance throws IllegalArgumentException for a code it does not support,
            // and that exception propagates out of map.
            val currency = Currency.getInstance(headerInfo.amountCurrencyCode)
            // Setting the currency on the symbols also restores its symbol after a blank one.
            val currencySymbols = (format as DecimalFormat).decimalFormatSymbols
            // decimalFormatSymbols returns a copy, so the edited symbols take effect only once
            // they are assigned back on the next line.
            currencySymbols.currency = currency
            format.decimalFormatSymbols = currencySymbols
            format.currency = currency
        } else {
            val decimalFormatSymbols = (format as DecimalFormat).decimalFormatSymbols
            // With no currency code, limit and minimum payment amounts render without any currency
            // sign.
            decimalFormatSymbols.currencySymbol = ""
            format.decimalFormatSymbols = decimalFormatSymbols
        }
    }

    override fun map(
        configuration: AccountsAndTransactionsConfiguration,
        accountSummaryParams: AccountSummaryParams,
    ): List<SummaryStackItem> {
        val summaryStackItems = ArrayList<SummaryStackItem>()
        val product = accountSummaryParams.product()
        val productCfg = accountSummaryParams.relatedProduct()
        // Most rows read from this HeaderInfo, which is derived once from the summary's product.
        val headerInfo = AccountSummaryHeaderMapper.map(product, configuration)

        summaryStackItems.add(
            createHeader(accountSummaryParams, configuration, headerInfo)
        )

        addDate(
            accountSummaryParams,
            accountSummaryParams.accountItem(),
            summaryStackItems
        )
        addReference(headerInfo, summaryStackItems)

        // One params object carrying the product and configuration is checked by both loan
        // matchers below.
        val detailsParams = AccountDetailsProviderParams.Builder().apply {
            this.dto = product
            this.configuration = configuration
        }.build()
        configuration.accountsScreen.isMultiLeggedLoan.matches(detailsParams)
        addStatusLabel(
            configuration.accountsScreen.isMLLChild.matches(detailsParams),
            productCfg,
            configuration, summaryStackItems
        )

        addDescription(headerInfo, configuration, summaryStackItems, accountSummaryParams)

        addAmount(headerInfo, summaryStackItems)
        // Must run before addLimit and addPaymentLimit, which format with currencyFormat;
        // addAmount above does not use the formatter.
        configureCurrency(headerInfo, currencyFormat)

        addLimit(headerInfo, configuration, summaryStackItems)

        addPaymentLimit(headerInfo, configuration, summaryStackItems)

        // The badge checks use the summary's own product, whereas the status label above used the
        // related product.
        addBadge(product, configuration, summaryStackItems)

        return summaryStackItems
    }
}
