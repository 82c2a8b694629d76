/*
 * Works as a one-argument function. Each tap event carries its own exit action, and this handler
 * adds the screen's NavController and the loan's id.
 */
package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen

/** A loan row's document tap: its navigation runs for the shown loan. */
class RevealHandler(
    private val screen: AccountDetailsScreen,
    private val productData: ScreenState2.Success.ProductData,
) : (ExitNavigationEvents.ExitNavActionData) -> Unit {
    override fun invoke(data: ExitNavigationEvents.ExitNavActionData) {
        // For any product that is not a LoanInfo, the tap does nothing.
        val loan = productData.product as? LoanInfo ?: return
        data.exitNavAction.navigate(screen.findNavController(), AccountDetailsLoanDocumentExitParams(loan.id))
    }
}
