package com.galdalor.android.identity

import com.galdalor.android.design.badge.Badge
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

internal class AccountSummaryMapper2 : AccountSummaryStackProvider {
    /**
     * One instance is shared by every map call, and configureCurrency changes it, so currency
     * settings carry over into later calls.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance()

    private fun addLimit(
        headerInfo: HeaderInfo,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        // A limit row needs both an amount and a configured label. If either is null, no row is
        // added.
        headerInfo.accountLimitAmount?.let { decimal ->
            configuration.accountsScreen.creditLimitLabel()?.let {
                summaryStackItems.add(
                    TextRow(
                        ListItemFactory.formatText(
                            it,
                            currencyFormat.format(decimal)
                        )
                    )
                )
            }
        }
    }

    private fun addReference(headerInfo: HeaderInfo, summaryStackItems: MutableList<SummaryStackItem>) {
        headerInfo.accountNameText?.let { name ->
            summaryStackItems.add(TitleRow(text = name))
        }
    }

    private fun addDescription(
        headerInfo: HeaderInfo,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
        params: AccountSummaryParams,
    ) {
        // The row is skipped when there is no account number.
        headerInfo.accountNumberText?.let { num ->
            summaryStackItems.add(
                SubtitleRow(
                    text = if (configuration.accountsScreen.showFullLoanNumber() && (params.product() is LoanInfo || params.product() is LoanProduct)) {
                        num
                    } else {
                        num.maskNumber(configuration.percentageFormat)
                    },
                )
            )
        }
    }

    private fun addAmount(headerInfo: HeaderInfo, parameters: MutableList<SummaryStackItem>) {
        // If the amount is missing or doesn't convert to a decimal, no amount row is added.
        headerInfo.amountValueNumber?.let { number ->
            number.toBigDecimal()?.let { decimal ->
                parameters.add(
                    SummaryStackRowAmount(
                        decimal, headerInfo.amountCurrencyCodeText,
                    )
                )
            }
        }
    }

    private fun addDate(
        params: AccountSummaryParams,
        item: AccountItem?,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        // This row only appears when there is no item icon. When an icon exists, createHeader
        // shows it instead.
        if (params.accountItem() != null) {
            if (item!!.icon() == null) {
                summaryStackItems.add(SubtitleRow(text = item.label()))
            }
        }
    }

    private fun addPaymentLimit(
        headerInfo: HeaderInfo,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        headerInfo.minimumPaymentAmount?.let { decimal ->
            configuration.accountsScreen.minimumPaymentLabel()?.let { describer ->
                summaryStackItems.add(
                    TextRow(
                        ListItemFactory.formatText(
                            describer, currencyFormat.format(decimal)
                        )
                    )
                )
            }
        }
    }

    private fun addStatusLabel(
        isEnabled: Boolean, product: Product?,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        // Shown only when the visibility check passed and the related product is a LoanInfo. The
        // alias wins over the remaining term count.
        if (isEnabled && product is LoanInfo) {
            summaryStackItems.add(
                TextRow(
                    ListItemFactory.formatText(
                        configuration.accountsScreen.remainingTermLabel(),
                        "${product.alias ?: product.remainingTermCount}"
                    )
                )
            )
        }
    }

    private fun addBadge(
        product: Product,
        configuration: AccountsAndTransactionsConfiguration,
        summaryStackItems: MutableList<SummaryStackItem>,
    ) {
        val params = ProductStatusCheckerParams {
            this.product = product
        }
        when {
            // The first matching filter wins, checked as danger, then neutral, then pending. At
            // most one badge is added, and none if nothing matches.
            configuration.accountsScreen.dangerFilter().matches(params) -> {
                summaryStackItems.add(
                    SummaryStackRowBadge(
                        text = configuration.accountsScreen.dangerBadgeLabel(),
                        type = Badge.Type.DANGER,
                    )
                )
            }

            configuration.accountsScreen.neutralFilter().matches(params) -> {
                summaryStackItems.add(
                    SummaryStackRowBadge(
                        text = configuration.accountsScreen.neutralBadgeLabel(),
                        type = Badge.Type.NEUTRAL,
                    )
                )
            }

            configuration.accountsScreen.pendingFilter().matches(params) -> {
                summaryStackItems.add(configuration.accountsScreen.pendingBadge())
            }
        }
    }

    private fun createHeader(
        params: AccountSummaryParams,
        configuration: AccountsAndTransactionsConfiguration,
        headerInfo: HeaderInfo,
    ): SummaryStackDeferredIconRow {
        // Without an item icon, the default icon for the account type is used.
        if (params.accountItem()?.icon() == null) {
            return SummaryStackDeferredIconRow(
                FilterUtils.defaultIcon(configuration.accountsScreen, headerInfo.accountTypeValue)
            )
        } else {
            return SummaryStackDeferredIconRow(
                params.accountItem()!!.icon()!!
            )
        }
    }

    private fun configureCurrency(headerInfo: HeaderInfo, format: NumberFormat) {
        if (headerInfo.amountCurrencyCodeText != null) {
            // Currency.getInstance throws IllegalArgumentException for a code that isn't a valid
            // ISO 4217 code.
            format.currency = Currency.getInstance(headerInfo.amountCurrencyCodeText)
        } else {
            // decimalFormatSymbols returns a copy, so the edited symbols must be assigned back to
            // take effect.
            val decimalFormatSymbols = (format as DecimalFormat).decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = ""
            format.decimalFormatSymbols = decimalFormatSymbols
        }
    }

    override fun map(
        configuration: AccountsAndTransactionsConfiguration,
        accountSummaryParams: AccountSummaryParams,
    ): List<SummaryStackItem> {
        // Items are added in display order, and the header always comes first.
        val summaryStackItems = ArrayList<SummaryStackItem>()
        val product = accountSummaryParams.product()
        val productCfg = accountSummaryParams.relatedProduct()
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

        val detailsParams = AccountDetailsProviderParams {
            this.product = product
            this.configuration = configuration
        }
        configuration.accountsScreen.detailsVisibilityChecker().matches(detailsParams)
        addStatusLabel(
            configuration.accountsScreen.remainingTermVisibilityChecker().matches(detailsParams),
            productCfg,
            configuration, summaryStackItems
        )

        addDescription(headerInfo, configuration, summaryStackItems, accountSummaryParams)

        addAmount(headerInfo, summaryStackItems)
        // This must run before addLimit and addPaymentLimit, which format their amounts with this
        // currency. The amount row above carries its own currency code instead.
        configureCurrency(headerInfo, currencyFormat)

        addLimit(headerInfo, configuration, summaryStackItems)

        addPaymentLimit(headerInfo, configuration, summaryStackItems)

        // Badges are checked against the product itself, not the related product.
        addBadge(product, configuration, summaryStackItems)

        return summaryStackItems
    }
}
