/*
 * Turns a ProductSummaryItem into up to four optional DeferredText lines for one account list
 * entry: a title, a masked bban, an account-kind label and a formatted balance. Callers change or
 * keep the default lambdas on Builder and then call build, because the private constructor leaves
 * build as the only way to get an instance. The last two lambdas also take a
 * PocketsJourneyConfiguration, which supplies the labels and the currency formatter.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem
import com.galdalor.deferredresources.DeferredText

/**
 * Defines mappings between a `ProductSummaryItem` and the UI data shown for each
 * entry in an Accounts list.
 *
 * @property listItemTitle Maps preferred name / bank alias / name to the title.
 * @property listItemSubtitle Maps the masked bban to the subtitle.
 * @property listItemSubtitle2 Maps account type (Current/Savings) → DeferredText label.
 * @property listItemSubtitle3 Maps available balance + currency to DeferredText.
 */
class AccountSelectorUiDataMapper private constructor(
    val listItemTitle: (ProductSummaryItem) -> DeferredText?,
    val listItemSubtitle: (ProductSummaryItem) -> DeferredText?,
    val listItemSubtitle2: (ProductSummaryItem, PocketsJourneyConfiguration) -> DeferredText?,
    val listItemSubtitle3: (ProductSummaryItem, PocketsJourneyConfiguration) -> DeferredText?,
) {

    /**
     * Compares the four function values with ==, so the result depends on the lambda objects
     * themselves and not on what they return.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSelectorUiDataMapper) return false
        return listItemTitle == other.listItemTitle &&
            listItemSubtitle == other.listItemSubtitle &&
            listItemSubtitle2 == other.listItemSubtitle2 &&
            listItemSubtitle3 == other.listItemSubtitle3
    }

    /**
     * Uses the same four fields as equals, so equal mappers always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = listItemTitle.hashCode()
        result = result * 31 + listItemSubtitle.hashCode()
        result = result * 31 + listItemSubtitle2.hashCode()
        result = result * 31 + listItemSubtitle3.hashCode()
        return result
    }

    override fun toString(): String =
        "AccountSelectorUiDataMapper(listItemTitle=$listItemTitle, listItemSubtitle=$listItemSubtitle, " +
            "listItemSubtitle2=$listItemSubtitle2, listItemSubtitle3=$listItemSubtitle3)"

    /** Builder for [AccountSelectorUiDataMapper]. */
    class Builder {

        /**
         * Tries the user's alias first, then bankAlias, then name, and gives null only when all
         * three are null. For example, a null alias with bankAlias "Main" gives Constant("Main").
         */
        var listItemTitle: (ProductSummaryItem) -> DeferredText? = { product ->
            val label = product.userPreferences?.alias ?: product.bankAlias ?: product.name
            label?.let { DeferredText.Constant(it) }
        }

        /**
         * If the masking call returns null, the subtitle is null rather than an empty text.
         */
        var listItemSubtitle: (ProductSummaryItem) -> DeferredText? = { product ->
            product.bban.maskedWithLastFourDigits()
                ?.let { DeferredText.Constant(it) }
        }

        var listItemSubtitle2: (ProductSummaryItem, PocketsJourneyConfiguration) -> DeferredText? =
            { product, journeyConfiguration ->
                when {
                    // A label is chosen only when a balance exists and productKindName matches one
                    // of the two strings exactly, so "Credit Card" or a null balance gives null.
                    product.availableBalance != null ->
                        when (product.productKindName) {
                            "Current Account" ->
                                journeyConfiguration.accountSelectorScreenConfiguration.currentAccountLabel
                            "Savings Account" ->
                                journeyConfiguration.accountSelectorScreenConfiguration.savingsAccountLabel
                            else -> null
                        }
                    else -> null
                }
            }

        var listItemSubtitle3: (ProductSummaryItem, PocketsJourneyConfiguration) -> DeferredText? =
            { product, journeyConfiguration ->
                when {
                    // Uses the same condition as listItemSubtitle2, so a label and a balance
                    // appear together. A null currency is passed to the formatter as an empty
                    // string.
                    product.availableBalance != null &&
                            (product.productKindName == "Current Account" ||
                                    product.productKindName == "Savings Account") ->
                        DeferredText.Constant(
                            journeyConfiguration.currencyFormatter.format(
                                product.availableBalance,
                                product.currency.orEmpty(),
                            )
                        )
                    else -> null
                }
            }

        /**
         * Takes the lambdas held at the time of the call, so reassigning a Builder property
         * afterwards does not change mappers that were already built.
         */
        fun build(): AccountSelectorUiDataMapper =
            AccountSelectorUiDataMapper(
                listItemTitle = listItemTitle,
                listItemSubtitle = listItemSubtitle,
                listItemSubtitle2 = listItemSubtitle2,
                listItemSubtitle3 = listItemSubtitle3,
            )
    }
}
