package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType

/**
 * ViewModel for dashboard loading and state management.
 */
class AccountsDashboardViewModel(
    private val arrangementViewsUseCase: TileBalanceProvider,
    private val networkReader: NetworkReader,
    private val configuration: AccountsAndTransactionsConfiguration,
) : ViewModel() {

    private val events = ChannelFactory.create<DisposableGroup2>(0)
    private var job = JobFactory.newJob()
    /**
     * While this is null, findAccountRow returns null for every id.
     */
    private var latestArrangementViews: ArrangementView? = null

    val eventSource: SourceFlow
        get() = events

    fun loadDashboard() {
        // Launches on ensureJob() rather than job directly, so loading still starts after the
        // previous job was cancelled.
        CoroutineLauncher.launch(viewModelScope, ensureJob(), block = DashboardLoadAction(this, null))
    }

    // Replaces the job once it has been cancelled so new work can still be launched.
    private fun ensureJob(): CompletableHandle {
        if (job.isCancelled) {
            job = JobFactory.newJob()
        }
        return job
    }

    private fun toAccountRow(
        accountDto: AccountDto?,
        type: AccountType,
        isFavorite: Boolean,
    ): Account3? {
        // A missing DTO yields no row, not an error.
        val account = accountDto ?: return null
        return when (type) {
            AccountType.CurrentAccount -> toObservable(toCurrentAccountItem(account, isFavorite))
            AccountType.SavingsAccount -> toChannel(toSavingsAccountItem(account, isFavorite))
            AccountType.TermDeposit -> toBackpressureStream(toStream(account, isFavorite))
            AccountType.Loan -> toFlowable(toDeferred(account, isFavorite))
            AccountType.CreditCard -> toPublisher(toFlow(account, isFavorite))
            AccountType.DebitCard -> toSingle(toDebitCardItem(account, isFavorite))
            AccountType.InvestmentAccount -> toCompletable(toSubject(account, isFavorite))
            AccountType.GeneralAccount -> toMaybe(toGeneralAccountItem(account, isFavorite))
        }
    }

    fun findAccountRow(
        accountId: String,
        accountType: AccountType,
    ): Account3? {
        // Favorites are searched first. An id present in both groups is returned with isFavorite =
        // true.
        latestArrangementViews?.groups?.get("favorites")
            ?.elements
            ?.find { it.id == accountId }
            ?.let { return toAccountRow(it, accountType, true) }

        latestArrangementViews?.groups?.get("non-favorites")
            ?.elements
            ?.find { it.id == accountId }
            ?.let { return toAccountRow(it, accountType, false) }

        return null
    }

    fun getLatestArrangementViews(): ArrangementView? = latestArrangementViews

    override fun onCleared() {
        super.onCleared()
        // If the job was already cancelled, ensureJob creates a fresh one first, and that new job
        // is the one cancelled here.
        JobCanceller.cancel(ensureJob())
    }

    companion object {
        private const val REQUEST_QUERY = "dashboard"
    }
}
