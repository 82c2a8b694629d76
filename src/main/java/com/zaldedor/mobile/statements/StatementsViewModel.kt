package com.zaldedor.mobile.statements

import com.galdalor.android.identity.AccountOverviewUseCase
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.EmptyInputError
import com.galdalor.android.identity.statementsConfiguration
import kotlinx.coroutines.flow.first

class StatementsViewModel(
    private val useCase: AccountOverviewUseCase
) : BaseJobViewModel<StatementsViewModel.StatementsState, StatementsViewModel.StatementsNavigation>() {

    private var title: String? = null
    /**
     * Takes only the first emitted value, so later changes to the input requirement are not seen
     * until the next call.
     */
    fun loadStatements() {
        load {
            when (val auth = useCase.checkInputRequired().first()) {
                is EmptyInputError -> {
                    // Must be set before navigating: the configuration lambda reads the title
                    // field when it runs, not a copy taken here.
                    title = auth.title
                    emitNavigation(AccountStatementsState(statementsConfiguration { title }))
                    initState()
                }

                AccountOverviewUseCase.AuthInput.Available -> {
                    setStateValue(StatementsFlagState(true))
                }

                // Blocked and Unknown are handled the same way; both show the statements as
                // unavailable.
                AccountOverviewUseCase.AuthInput.Blocked, AccountOverviewUseCase.AuthInput.Unknown -> {
                    setStateValue(StatementsFlagState(false))
                }
            }
        }
    }

    override fun initialState(): StatementsState = StatementsFlagState(false)

    override fun loadingState(): StatementsState = StatementsState.StatementsStateLoading

    override fun idleState(): StatementsState = StatementsState.StatementsStateLoaded


    sealed class StatementsState {

        object StatementsStateLoading : StatementsState()

        object StatementsStateLoaded : StatementsState()
    }

    sealed class StatementsNavigation
}
