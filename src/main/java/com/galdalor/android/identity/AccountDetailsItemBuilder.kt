/*
 * Builds the ordered summary rows for an account: an optional product icon, then name, account
 * number and amount from the model, and, only for a NetworkError account, balance, limit and a
 * status badge. Balance and limit go through a shared currency formatter, then into
 * caller-supplied format strings.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.badge.Badge
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Provides the summary stack items that describe an account.
 */
internal class AccountDetailsItemBuilder : ItemsProvider {

    /**
     * Default-locale currency formatter shared across calls; its currency settings are changed in
     * place below and carry over to later calls until they are overwritten.
     */
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance()

    override fun provide(args: AccountSummaryProviderArgs): List<SummaryStackItem> {
        val item = mutableListOf<SummaryStackItem>()
        var data: SummaryStackItem

        // The icon row goes first, and only when an account object is present.
        args.account2()?.let {
            data = SummaryStackDeferredIconRow(ProductIconMapper.iconFor(it))
            item.add(data)
        }

        args.accountModel().also { accountModel ->
            accountModel.name?.let {
                data = TextRow.create(it)
                item.add(data)
            }

            AccountNumberFormatter.format(accountModel)?.let {
                data = TextRow.createSecondary(it)
                item.add(data)
            }

            // Amount strings that do not parse as a number add no row.
            accountModel.amount?.toBigDecimalOrNull()?.let { amount ->
                item.add(SummaryStackRowAmount(amount, currency = accountModel.currencyCode))
            }
        }

        if (args.account2() is NetworkError) {
            (args.account2() as NetworkError).let { it ->
                it.currencyCode()?.let { currencyCode ->
                    (currencyFormat as DecimalFormat).decimalFormatSymbols =
                        (currencyFormat as DecimalFormat).decimalFormatSymbols.apply {
                            // The symbols getter returns a copy, so the changed copy has to be
                            // assigned back to take effect.
                            currency = Currency.getInstance(currencyCode)
                        }
                    currencyFormat.currency = Currency.getInstance(currencyCode)
                } ?: run {
                    (currencyFormat as DecimalFormat).decimalFormatSymbols =
                        (currencyFormat as DecimalFormat).decimalFormatSymbols.apply {
                            // Without a currency code, only the symbol is overwritten and the
                            // currency is left as it was.
                            currencySymbol = ""
                        }
                }

                // Added only when the balance parses and a balance format exists; e.g. format
                // "Balance: %s" with 12.5 in USD under a US locale gives "Balance: $12.50".
                it.balanceText()?.toBigDecimalOrNull()?.let { amount ->
                    val formattedAmount: BigDecimal = amount
                    args.balanceFormat()?.let {
                        val payLoad = String.format(
                            Locale.getDefault(),
                            it,
                            currencyFormat.format(formattedAmount)
                        )
                        item.add(TextRow.createSecondary(payLoad))
                    }
                }

                it.limitAmount()?.let { amount ->
                    args.limitFormat()?.let {
                        val payLoad = String.format(
                            Locale.getDefault(),
                            it,
                            currencyFormat.format(amount)
                        )
                        item.add(TextRow.createSecondary(payLoad))
                    }
                }

                // Matching is case-insensitive; any other or missing status adds no badge.
                when (MessageExtractor.extractText(it)?.lowercase()) {
                    "closed" -> item.add(
                        SummaryStackRowBadge(
                            args.closedText(),
                            Badge.Type.DANGER
                        )
                    )

                    "inactive" -> item.add(
                        SummaryStackRowBadge(
                            args.inactiveText(),
                            Badge.Type.NEUTRAL
                        )
                    )

                    else -> {}
                }
            }
        }

        return item
    }
}
