package com.galdalor.android.retail.journey.accountstatements

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection

/**
 * Navigation action that must be executed when the Filter button is clicked from the Account Statement List screen.
 */
fun interface AccountStatementListScreenFilterNavigationAction {

    /**
     * Function that must be invoked when the Filter button is clicked from the list screen.
     * <br/>
     * The current active filter [selection] must be provided as a parameter for carrying over to the filter screen.
     */
    fun onFilterSelected(selection: AccountStatementsFilterSelection)
}
