/*
 * Holds the category options and section visibility flags for the account statements filter, with
 * preset instances for loading, initial and default states and a factory for loaded options.
 */
package com.galdalor.android.identity

data class AccountStatementsFilterState(
    val filterOptions: List<AccountStatementsCategoryModel> = emptyList(),
    val isLoadingVisible: Boolean,
    val isMenuResetVisible: Boolean,
    val isDataRangeVisible: Boolean,
    val isStatementsTypesVisible: Boolean,
) {
    companion object {
        val LOADING = AccountStatementsFilterState(emptyList(), true, false, false, false)
        val INITIAL = AccountStatementsFilterState(emptyList(), false, true, true, false)
        val DEFAULT = AccountStatementsFilterState(emptyList(), false, true, true, false)

        /**
         * Only this factory turns the statement-types section on, alongside reset and date range.
         */
        fun loaded(filterOptions: List<AccountStatementsCategoryModel>) =
            AccountStatementsFilterState(filterOptions, false, true, true, true)
    }
}
