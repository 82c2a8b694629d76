package com.galdalor.android.retail.journey.accountstatements

/**
 * Routing interface for handling the navigation actions that can be performed from Account Statements.
 */
internal interface AccountStatementsRouter {

    /**
     * Navigates to the previous screen in the stack.
     *
     * `Navigate up` actions from each of the statement screens can refer to this callback.
     */
    fun navigateBack()
}
