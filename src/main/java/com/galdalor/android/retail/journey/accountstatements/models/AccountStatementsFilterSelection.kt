/*
 * Bundles a date selection with a list of category names into one parcelable filter value. Its
 * builder and same-named top-level function follow the date selection's pattern, so a full filter
 * is written as nested lambdas, with the inner lambda building the date part and the outer one
 * setting categories.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

@Parcelize
@DataApi
data class AccountStatementsFilterSelection(
    val dateSelection: AccountStatementsDateFilterSelection,
    val categories: List<String>
) : Parcelable {
    class Builder {
        // Defaults to an empty date selection built through the DSL function
        var dateSelection: AccountStatementsDateFilterSelection = AccountStatementsDateFilterSelection {}
        var categories: List<String> = emptyList()

        fun dateSelection(selection: AccountStatementsDateFilterSelection) = apply { this.dateSelection = selection }
        /**
         * Keeps the list as passed, including its order and any duplicate names, with nothing
         * filtered or sorted.
         */
        fun categories(categories: List<String>) = apply { this.categories = categories }

        fun build() = AccountStatementsFilterSelection(
            dateSelection = this.dateSelection,
            categories = this.categories
        )
    }
}

/**
 * Builds an [AccountStatementsFilterSelection]; it starts with no dates and no categories.
 */
fun AccountStatementsFilterSelection(
    block: AccountStatementsFilterSelection.Builder.() -> Unit
): AccountStatementsFilterSelection = AccountStatementsFilterSelection.Builder().apply(block).build()
