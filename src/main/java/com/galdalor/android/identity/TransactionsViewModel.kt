package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the transactions screen of one account. It pages the account's completed and
 * pending transactions through the transactions use case, and holds the account usage card and
 * the favourite flag shown in the toolbar.
 *
 * @property screenState the arguments the screen was opened with.
 */
class TransactionsViewModel(
    val screenState: TransactionsScreenArgs,
    private val configuration: AccountsAndTransactionsConfiguration,
    private val useCase: AccountsRepository,
) : ViewModel() {

    private val state = MutableStateFlow(TransactionsUiState())

    /** Both sections of the list; the screen collects it while started. */
    val uiState: StateFlow<TransactionsUiState> = state

    private val usage = MutableLiveData<AccountUsageRepresentation?>()

    /** The usage card of the product, or null when the product has none. */
    val accountUsage: LiveData<AccountUsageRepresentation?> = usage

    private val favorite = MutableLiveData(false)

    /** Whether the account is marked as favourite. */
    val isFavorite: LiveData<Boolean> = favorite

    private var completedJob: Job? = null
    private var pendingJob: Job? = null

    /**
     * Loads the usage card and the first page of both sections again. [isRefreshing] shows the
     * refresh indicator while the pages load.
     */
    fun reload(isRefreshing: Boolean) {
        usage.value = screenState.product?.let { resolveUsage(it) }
        retryCompleted(isRefreshing)
        retryPending(isRefreshing)
    }

    /** Loads the first page of the completed transactions again. */
    fun retryCompleted(isRefreshing: Boolean) {
        completedJob?.cancel()
        state.update { it.copy(completedSection = it.completedSection.copy(isRefreshing = isRefreshing)) }
        completedJob = viewModelScope.launch {
            val section = loadFirstPage(
                State.COMPLETED,
                configuration.transactions.pageSize,
                configuration.transactions.completedTransactionsErrorTitle,
            )
            state.update { it.copy(completedSection = section) }
        }
    }

    /** Loads the first page of the pending transactions again. */
    fun retryPending(isRefreshing: Boolean) {
        pendingJob?.cancel()
        state.update { it.copy(pendingSection = it.pendingSection.copy(isRefreshing = isRefreshing)) }
        pendingJob = viewModelScope.launch {
            val section = loadFirstPage(
                State.UNCOMPLETED,
                pendingPageSize(),
                configuration.transactions.pendingTransactionsErrorTitle,
            )
            state.update { it.copy(pendingSection = section) }
        }
    }

    /**
     * Loads the next page of the completed transactions and appends it to the section. It does
     * nothing while a page is loading or once the end of the list is reached. A page that fails
     * keeps the list open for another try, with the next-page error.
     */
    fun loadMore() {
        val section = state.value.completedSection
        if (section.loadMoreStatus != LoadMoreStatus.EnabledButIdle) return
        val pageSize = configuration.transactions.pageSize
        state.update { it.copy(completedSection = it.completedSection.copy(loadMoreStatus = LoadMoreStatus.Ongoing)) }
        completedJob = viewModelScope.launch {
            val page = loadPage(
                State.COMPLETED,
                section.transactions.size / pageSize,
                pageSize,
                configuration.transactions.completedTransactionsNextPageError,
            )
            val status = if (page.errors.isEmpty()) page.loadMoreStatus else LoadMoreStatus.EnabledButIdle
            state.update { it.copy(completedSection = page.copy(transactions = section.transactions + page.transactions, loadMoreStatus = status)) }
        }
    }

    /** The screen has shown the errors of both sections, so they are not shown again. */
    fun onErrorsShown() {
        state.update {
            it.copy(
                completedSection = it.completedSection.copy(errors = emptyList()),
                pendingSection = it.pendingSection.copy(errors = emptyList()),
            )
        }
    }

    /** Marks the account [accountId] as favourite, or removes the mark. */
    fun toggleFavorite(accountId: String) {
        if (accountId == screenState.accountId) {
            favorite.value = favorite.value != true
        }
    }

    private fun pendingPageSize(): Int {
        val pendingPageSize = configuration.transactions.pendingPageSize
        return if (pendingPageSize == TransactionsConfig.Builder.PAGE_SIZE_SAME_AS_COMPLETED_AND_COMBINED) {
            configuration.transactions.pageSize
        } else {
            pendingPageSize
        }
    }

    private suspend fun loadFirstPage(
        transactionState: State,
        pageSize: Int,
        errorMessage: DeferredText,
    ): TransactionsSectionUiState = loadPage(transactionState, 0, pageSize, errorMessage)

    // page is the page index the transactions API takes as its "from" value.
    private suspend fun loadPage(
        transactionState: State,
        page: Int,
        pageSize: Int,
        errorMessage: DeferredText,
    ): TransactionsSectionUiState =
        when (val result = useCase.getTransactions(page, pageSize, screenState.accountId, "", transactionState)) {
            is FetchSuccess -> {
                val transactions = (result.data as List<*>).filterIsInstance<TransactionItem>()
                TransactionsSectionUiState(
                    transactions = transactions,
                    // A full page may have more behind it; a shorter one is the end of the list.
                    loadMoreStatus = if (transactions.size < pageSize) LoadMoreStatus.EndOfList else LoadMoreStatus.EnabledButIdle,
                )
            }
            is FetchError -> TransactionsSectionUiState(
                loadMoreStatus = LoadMoreStatus.EndOfList,
                errors = listOf(TransactionsError(errorMessage, isRetryable = true)),
                loadFailed = page == 0,
            )
            else -> TransactionsSectionUiState(loadMoreStatus = LoadMoreStatus.EndOfList)
        }

    private fun resolveUsage(product: ParcelableMarker2): AccountUsageRepresentation? {
        val mapper = configuration.accountUsageRepresentationUiDataMapper
        val provider = when (product) {
            is GeneralAccount2 -> mapper.customProductsUsageRepresentationProvider
            is CurrentAccount2 -> mapper.currentAccountsUsageRepresentationProvider
            is SavingsAccount2 -> mapper.savingsAccountsUsageRepresentationProvider
            is SearchResultDetails -> mapper.termDepositsUsageRepresentationProvider
            is DescriptionSource -> mapper.loansUsageRepresentationProvider
            is CreditCard2 -> mapper.creditCardsUsageRepresentationProvider
            is DebitCard2 -> mapper.debitCardsUsageRepresentationProvider
            is InvestmentAccount3 -> mapper.investmentAccountsUsageRepresentationProvider
            else -> return null
        }
        return provider.resolve(product, configuration)
    }
}

/** The transactions screen's state: one section of completed and one of pending transactions. */
data class TransactionsUiState(
    val completedSection: TransactionsSectionUiState = TransactionsSectionUiState(),
    val pendingSection: TransactionsSectionUiState = TransactionsSectionUiState(),
) {
    /**
     * Hands the sections to the screen's [handler], which renders them: the error state when neither section loaded,
     * the no-transactions state when both loaded empty, else each section.
     */
    fun handleEvents(handler: RefreshStateEventHandler) {
        when {
            completedSection.loadFailed && pendingSection.loadFailed -> handler.onLoadFailed()
            completedSection.isLoadedEmpty() && pendingSection.isLoadedEmpty() -> handler.onNoTransactions()
            else -> handler.onCompletedSection(completedSection, handler.onPendingSection(pendingSection))
        }
    }
}

/**
 * One section of the transactions list: the loaded page, whether more can be loaded, whether a
 * refresh is running, and the errors the screen has not shown yet.
 */
data class TransactionsSectionUiState(
    val transactions: List<TransactionItem> = emptyList(),
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.EnabledButIdle,
    val isRefreshing: Boolean = false,
    val errors: List<TransactionsError> = emptyList(),
    /** The first page could not be loaded. */
    val loadFailed: Boolean = false,
) {
    /** The section's first page loaded, with no transactions. */
    fun isLoadedEmpty() = transactions.isEmpty() && loadMoreStatus == LoadMoreStatus.EndOfList && !loadFailed
}

/** An error to show in a snackbar; a retryable one gets a retry action. */
data class TransactionsError(val message: DeferredText, val isRetryable: Boolean)
