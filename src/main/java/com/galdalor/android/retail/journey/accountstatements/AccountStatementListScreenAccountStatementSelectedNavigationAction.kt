package com.galdalor.android.retail.journey.accountstatements

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs

/**
 * Navigation action that must be executed after a specific Statement is selected from the list.
 */
fun interface AccountStatementListScreenAccountStatementSelectedNavigationAction {

    /**
     * Function that must be invoked after a specific Statement is selected from the list.
     * <br/>
     * The selected [args] can contain the target [AccountStatementPreviewArgs] that must be used.
     */
    fun onAccountStatementSelected(args: AccountStatementPreviewArgs)
}
