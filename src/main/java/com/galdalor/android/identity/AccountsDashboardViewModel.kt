package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.DashboardState.Error
import com.galdalor.android.identity.DashboardState.ErrorWithAction
import com.galdalor.android.identity.DashboardState.Loading
import com.galdalor.android.identity.DashboardState.Tiles
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for dashboard loading and state management.
 */
internal class AccountsDashboardViewModel(
    private val arrangementViewsUseCase: AccountsUseCase,
    private val networkReader: Checkable2,
    private val configuration: AccountsAndTransactionsConfiguration,
) : ViewModel() {

    private val events = Channel<Any>(0)
    private var job = Job()
    private val state = MutableStateFlow<DashboardState>(Loading)

    val eventSource: ReceiveChannel<Any>
        get() = events

    /** The dashboard's state: loading, its tiles, or an error (with or without a retry). */
    val stateFlow: StateFlow<DashboardState>
        get() = state

    fun loadDashboard() {
        // Launches on ensureJob() rather than job directly, so loading still starts after the
        // previous job was cancelled.
        viewModelScope.launch(ensureJob()) { load() }
    }

    // Replaces the job once it has been cancelled so new work can still be launched.
    private fun ensureJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    /** The last loaded product summary, whose accounts [accountRows] lists. */
    private var productSummary: ProductSummary2? = null

    /** The accounts tile's rows of the last loaded summary: section headers and her accounts (AccountsTileFragment). */
    var accountRows: List<Any> = emptyList()
        private set

    /** The account of the last loaded summary with this id and type, which a tapped row of the accounts tile opens. */
    fun resolveAccount(id: String, accountType: AccountType): Account3 =
        requireNotNull(productSummary?.let { ProductSummaryAccountFinder(it).findAccount(id, accountType) }) { "no account $id" }

    /** Loads the dashboard again after an error, as its retry action asks. */
    fun retryLoadDashboard() = loadDashboard()

    /**
     * The tiles of the product summary: one a product kind, with its aggregated balance and its accounts. Offline
     * or a refused summary is an error the user can retry; a summary without products is an error without one.
     */
    private suspend fun load() {
        state.value = Loading
        if (!networkReader.isReady()) {
            state.value = ErrorWithAction(ReplaceCardScreenState.ReplaceCardDoneState)
            return
        }
        val response = arrangementViewsUseCase.refreshAccounts() as AccountSummaryResponse
        val summary = response.productSummary
        if (response.result != AccountsUseCase.AccountsTransactionsResult.SUCCESS || summary == null) {
            state.value = ErrorWithAction(ReplaceCardScreenState.ReplaceCardDoneState)
            return
        }
        productSummary = summary
        accountRows = AccountUtils.buildAccountItems(configuration, summary, null, false)
        val tiles = dashboardTiles(summary)
        state.value = if (tiles.isEmpty()) Error(ReplaceCardScreenState.ReplaceCardIdleState) else Tiles(tiles)
    }

    override fun onCleared() {
        super.onCleared()
        // If the job was already cancelled, ensureJob creates a fresh one first, and that new job
        // is the one cancelled here.
        ensureJob().cancel()
    }

    companion object {
        private const val REQUEST_QUERY = "dashboard"
    }
}
