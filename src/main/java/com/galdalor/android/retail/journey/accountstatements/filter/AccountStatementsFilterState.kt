/*
 * Holds the filter screen's visibility flags and category options, with ready-made states for
 * loading, loaded options, default and empty.
 */
package com.galdalor.android.retail.journey.accountstatements.filter

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsCategoryModel

internal data class AccountStatementsFilterState(
    val filterOptions: List<AccountStatementsCategoryModel> = emptyList(),
    val isLoadingVisible: Boolean,
    val isMenuResetVisible: Boolean,
    val isDataRangeVisible: Boolean,
    val isStatementsTypesVisible: Boolean,
) {

    companion object {
        /**
         * This is the only preset that shows the statement types section, and it carries the given
         * options; apart from that, its flags match defaultState.
         */
        fun fromOptions(filterOptions: List<AccountStatementsCategoryModel>) =
            AccountStatementsFilterState(
                filterOptions = filterOptions,
                isLoadingVisible = false,
                isMenuResetVisible = true,
                isDataRangeVisible = true,
                isStatementsTypesVisible = true
            )

        /**
         * Hides everything except the loading indicator; filterOptions stays empty through the
         * constructor default.
         */
        val loadingState = AccountStatementsFilterState(
            isLoadingVisible = true,
            isMenuResetVisible = false,
            isDataRangeVisible = false,
            isStatementsTypesVisible = false
        )

        val defaultState = AccountStatementsFilterState(
            isLoadingVisible = false,
            isMenuResetVisible = true,
            isDataRangeVisible = true,
            isStatementsTypesVisible = false
        )

        /**
         * Has the same flags and empty options as defaultState, so the two compare equal as data
         * class values.
         */
        val emptyState = AccountStatementsFilterState(
            isLoadingVisible = false,
            isMenuResetVisible = true,
            isDataRangeVisible = true,
            isStatementsTypesVisible = false
        )
    }
}
