/*
 * Drives a screen that lists the user's own accounts, lets one be selected and creates a mandate
 * for it. Accounts are fetched through GetOwnAccountsUseCase into a cached list, which
 * refreshAccounts reuses unless a reload is forced or nothing is cached. createMandate reads the
 * item flagged selected from that cache and passes it to CreateMandateUseCase. Use case results
 * become State values for the view and Navigate events that either close the screen or pass on the
 * created configuration.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount

import app.mobile.sdd.account.selection.util.onAccountSelected
import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem
import com.zaldedor.mobile.sdd.domain.model.SelectedAccountItem
import com.zaldedor.mobile.sdd.domain.usecase.mandate.CreateMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.ownaccount.GetOwnAccountsUseCase
import kotlinx.coroutines.flow.collect

class SddOwnAccountsViewModel(
    private val getOwnAccountsUseCase: GetOwnAccountsUseCase,
    private val createMandateUseCase: CreateMandateUseCase,
) : BaseViewModel<SddOwnAccountsViewModel.State, SddOwnAccountsViewModel.Navigate>() {

    sealed class State {
        object Idle : State()
        object Working : State()
        class Loaded(val accounts: List<Any>?) : State()
        object Failed : State()
        object MandateCreationProgress : State()
        object MandateCreationFailed : State()
    }

    sealed class Navigate {
        class Close(val close: Boolean) : Navigate()
        class MandateCreated(val localSddConfigurationItem: LocalSddConfigurationItem) : Navigate()
    }

    /**
     * Mixed list from the use case, in which only OwnAccountItem entries are accounts; null means
     * nothing is cached, so the next refresh fetches again.
     */
    private var accounts: List<Any>? = null

    /**
     * Picks the first OwnAccountItem flagged selected and sends its position in the whole mixed
     * list as accountName, so [header, A, B selected] gives "2". With no selection, every field is
     * empty and accountName is "0".
     */
    private fun buildSelectedAccount(): SelectedAccountItem {
        val account =
            accounts?.filterIsInstance<OwnAccountItem>()?.firstOrNull { it.selected == true }
        if (account != null) {
            return SelectedAccountItem(
                ownAccountId = account.ownAccountId ?: "",
                accountName = (accounts?.indexOf(account) ?: 1).toString(),
                iban = account.iban ?: ""
            )
        }
        return SelectedAccountItem(ownAccountId = "", accountName = "0", iban = "")
    }

    private fun loadOwnAccounts(accountId: String?) {
        launchJob {
            getOwnAccountsUseCase.fetchOwnAccounts(accountFilter = accountId).collect { result ->
                when (result) {
                    is GetOwnAccountsUseCase.GetOwnAccountsResult.OwnAccounts -> {
                        // Only OwnAccountItem entries count, so a result with none of them closes
                        // the screen with close = true and leaves the cache unchanged.
                        if (result.ownAccounts.filterIsInstance<OwnAccountItem>().isEmpty()) {
                            emitNavigation(Navigate.Close(close = true))
                        } else {
                            accounts = result.ownAccounts
                            emitState(State.Loaded(accounts))
                        }
                        resetState()
                    }

                    // Unauthorized drops back to the resting state without caching anything or
                    // navigating.
                    GetOwnAccountsUseCase.GetOwnAccountsResult.Unauthorized -> {
                        resetState()
                    }
                    GetOwnAccountsUseCase.GetOwnAccountsResult.ServerError -> {
                        // loadingState is State.Failed, so a server error shows the
                        // failure state.
                        updateState(loadingState)
                    }
                }
            }
        }
    }

    fun refreshAccounts(showLoadingIndicator: Boolean = false, accountId: String?) {
        // A forced reload or an empty cache clears and fetches; otherwise the cached list is shown
        // again and accountId is not used.
        if (showLoadingIndicator || accounts == null) {
            accounts = null
            loadOwnAccounts(accountId = accountId)
        } else {
            accounts?.let { updateState(State.Loaded(it)) }
        }
    }

    // BaseViewModel rests in workingState and shows idleState while a job runs: the list rests Idle
    // (no spinner) and is Working while it loads.
    override val idleState: State.Working get() = State.Working

    override val loadingState: State.Failed get() = State.Failed

    override val workingState: State.Idle get() = State.Idle

    fun selectAccount(currentAccountId: String) {
        // Only OwnAccountItem entries are handed over, then Loaded is emitted again with the full
        // mixed list.
        onAccountSelected(currentAccountId, accounts?.filterIsInstance<OwnAccountItem>() ?: emptyList())
        updateState(State.Loaded(accounts))
    }

    fun createMandate() {
        // The selected account is read when the job runs, not when the list was loaded.
        launchJob(State.MandateCreationProgress) {
            val selectedAccount = buildSelectedAccount()
            createMandateUseCase.createMandate(selectedAccount).collect { result ->
                when (result) {
                    is CreateMandateUseCase.CreateMandateResult.Created -> {
                        emitNavigation(Navigate.MandateCreated(result.localSddConfigurationItem))
                        resetState()
                    }

                    CreateMandateUseCase.CreateMandateResult.Unauthorized -> {
                        resetState()
                    }

                    // A server error keeps the failure state instead of resetting, unlike the
                    // Created and Unauthorized outcomes.
                    CreateMandateUseCase.CreateMandateResult.ServerError -> {
                        updateState(State.MandateCreationFailed)
                    }
                }
            }
        }
    }

    fun navigateBack() {
        // false marks a back action by the user, as opposed to the true sent when no own accounts
        // exist.
        emitNavigation(Navigate.Close(false))
    }
}
