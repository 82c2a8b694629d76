/*
 * Looks up the current account id from AccountOverviewUseCase and turns the first result into
 * either a navigation event or a flag state. On Success it publishes AccountStatementsState with
 * an AccountModel whose id is that account id, then calls initState. Unauthorized sets the flag to
 * true, while NotFound and ServerError set it to false. The base-class hooks supply the initial,
 * loading and idle states.
 */
package com.zaldedor.mobile.statements

import com.galdalor.android.identity.AccountModel
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase.GetAccountIdResult as AuthInput
import kotlinx.coroutines.flow.first

class StatementsViewModel(
    private val useCase: AccountOverviewUseCase
) : BaseJobViewModel<StatementsViewModel.StatementsState, StatementsViewModel.StatementsNavigation>() {

    /**
     * Holds the account id, not a title; it stays null until the first successful result.
     */
    private var title: String? = null
    fun loadStatements() {
        launchJob {
            // Only the first value of the flow is used; later emissions are not collected.
            when (val auth = useCase.getAccountId().first()) {
                is AuthInput.Success -> {
                    // Kept on the view model; the event carries an account model built from it.
                    title = auth.accountId
                    publishValue(AccountStatementsState(AccountModel.AccountModelBuilder().withId(title).build()))
                    initState()
                }

                AuthInput.Unauthorized -> {
                    setStateValue(StatementsFlagState(true))
                }

                // NotFound and ServerError are handled the same way; both show the statements as
                // unavailable.
                AuthInput.NotFound, AuthInput.ServerError -> {
                    setStateValue(StatementsFlagState(false))
                }
            }
        }
    }

    /**
     * StatementsInitScreen renders a false flag as the error view.
     */
    override fun initialState(): StatementsState = StatementsFlagState(false)

    override fun loadingState(): StatementsState = StatementsState.StatementsStateLoading

    override fun idleState(): StatementsState = StatementsState.StatementsStateLoaded


    /**
     * Abstract rather than sealed, so when expressions over it, like the screen's renderState, are
     * not checked for exhaustiveness.
     */
    abstract class StatementsState {

        object StatementsStateLoading : StatementsState()

        object StatementsStateLoaded : StatementsState()
    }

    abstract class StatementsNavigation
}
