/*
 * Turns a ProductSummaryItem into three display strings for a selected account. The Builder holds
 * one replaceable lambda per string, and build() copies them into the immutable mapper. The
 * top-level function of the same name applies a configuration block to a fresh Builder before
 * building, so any lambda left unset keeps its default.
 */
package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem

/**
 * The constructor is private, so instances come only from Builder.build() or the DSL function.
 */
data class AddMoneyUiDataMapper private constructor(
    val selectedAccountTitle: (ProductSummaryItem) -> String,
    val selectedAccountSubtitle: (ProductSummaryItem, Context) -> String,
    val selectedAccountSubtitle2: (ProductSummaryItem) -> String
) {

    class Builder {
        // The account's own name, its BBAN and its available balance in the account currency.
        var selectedAccountTitle: (ProductSummaryItem) -> String =
            { account -> account.bankAlias ?: account.name ?: "" }

        var selectedAccountSubtitle: (ProductSummaryItem, Context) -> String =
            { account, _ -> account.bban ?: "" }

        /**
         * Yields an empty string if either the balance or the currency is null; otherwise it
         * formats the balance with a new CurrencyFormatter3 whose currency code is the account
         * currency.
         */
        var selectedAccountSubtitle2: (ProductSummaryItem) -> String = { account ->
            val balance = account.availableBalance
            if (balance == null || account.currency == null) "" else
                CurrencyFormatter3().apply { currencyCode = account.currency }.format(balance)
        }

        fun build(): AddMoneyUiDataMapper {
            return AddMoneyUiDataMapper(
                selectedAccountTitle,
                selectedAccountSubtitle,
                selectedAccountSubtitle2
            )
        }
    }
}

/**
 * Builds an [AddMoneyUiDataMapper] with the [AddMoneyUiDataMapper.Builder] DSL.
 */
fun AddMoneyUiDataMapper(initializer: AddMoneyUiDataMapper.Builder.() -> Unit): AddMoneyUiDataMapper =
    AddMoneyUiDataMapper.Builder().apply(initializer).build()
