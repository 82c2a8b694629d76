/*
 * Drives a loan overview screen by keeping one SectionsStateContainer, mapping it through
 * uiDataMapper into a ScreenState and posting that to a LiveData. Each public action first checks
 * that prodSummaryLoan has a current product, and posts genericFailureState and stops if it does
 * not. Otherwise the action posts an interim state, such as full loading, refreshing, or one
 * section reset, then launches a coroutine through viewModelScope to do the rest.
 * loadMoreChildLoans and dismissMessages build on currentState, so they act only after an earlier
 * load has stored one.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.section.StateTransitionOrigin
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.launch

class ChildLoansViewModel(
    val journeyConfig: AccountsAndTransactionsConfiguration,
    val loansUseCase: SuspendActionHandler,
    val prodSummaryLoan: LoanProduct,
    val sectionFilter: SuspendingDataSource2? = null,
) : ViewModel() {

    /**
     * Created lazily on first access, with this view model handed to its initializer;
     * uiDataMapper, childLoansConfig and genericFailureState are built the same way.
     */
    private val summaryMapper by lazy(ParentLoanOverviewInit(this))

    private val mutableState = MutableLiveData<ScreenState>()
    /**
     * Exposes the same object as mutableState, but typed as LiveData so observers cannot post
     * values.
     */
    val state = mutableState as LiveData<ScreenState>

    private val childLoansConfig by lazy(ChildLoansConfigInit(this))

    /**
     * Most recent container passed to updateState. The copy-based actions build on it, and it can
     * be null before the first load.
     */
    private var currentState: SectionsStateContainer? = null

    private val uiDataMapper by lazy(UiDataMapperInit(this))

    private val genericFailureState by lazy(SettingsStateInitializer(this))

    /**
     * Stores the container even when it is null, but posts only when it is non-null. A null input
     * therefore clears currentState without changing what the screen shows.
     */
    private fun updateState(sectionsState: SectionsStateContainer?) {
        currentState = sectionsState
        sectionsState?.let { state ->
            val newState = uiDataMapper.buildState(prodSummaryLoan, state)
            // postValue can be called from any thread. If several values are posted before the
            // main thread runs, observers see only the last one.
            mutableState.postValue(newState)
        }
    }

    fun load() {
        if (prodSummaryLoan.currentProduct() == null) {
            mutableState.postValue(genericFailureState)
            return
        }
        updateState(SectionsStateContainer.FACTORY.loading())

        viewModelScope.launch(ResultCombineLambda(this@ChildLoansViewModel))
    }

    fun loadMoreChildLoans() {
        if (prodSummaryLoan.currentProduct() == null) {
            mutableState.postValue(genericFailureState)
            return
        }
        // Paging continues only from a loaded page. While childLoans is loading or has failed, the
        // method returns without posting anything or launching work.
        val loadingState = when (val current = currentState?.childLoans) {
            is PagingState2.Success -> {
                current.copy(
                    isLoadingMore = true,
                )
            }
            else -> return
        }
        updateState(
            currentState?.copy(
                childLoans = loadingState,
                transitionOrigin = StateTransitionOrigin.CHILD_LOANS_NEXT_PAGE
            )
        )

        // The coroutine receives loadingState, which is the Success page with isLoadingMore set to
        // true.
        viewModelScope.launch(CoroutineStyleIterator(this@ChildLoansViewModel, loadingState))
    }

    fun dismissMessages() {
        currentState?.let { state ->
            updateState(
                currentState?.copy(
                    childLoans = state.childLoans.resolve(),
                    transitionOrigin = StateTransitionOrigin.DISMISS_MESSAGES
                )
            )
        }
    }

    fun loadAllSections(loadingFromSwipe: Boolean) {
        if (prodSummaryLoan.currentProduct() == null) {
            mutableState.postValue(genericFailureState)
            return
        }

        // Without a section filter there is nothing to refresh, so only the refreshing flag is
        // cleared, and only when a state already exists.
        if(sectionFilter == null) {
            updateState(currentState?.copy(isRefreshing = false))
            return
        }

        // A swipe keeps the shown content and adds the refresh flag. Any other call replaces
        // everything with a full loading state. If a swipe arrives before any state exists,
        // nothing is posted, but the load coroutine is still launched.
        val loadingState = if (loadingFromSwipe) {
            currentState?.copy(
                transitionOrigin = StateTransitionOrigin.ALL_SECTIONS_LOAD,
                isRefreshing = true
            )
        } else {
            SectionsStateContainer.FACTORY.loading()
        }

        updateState(loadingState)

        viewModelScope.launch(OverviewLoadAction(this@ChildLoansViewModel))
    }


    fun reloadChildLoans() {
        if (prodSummaryLoan.currentProduct() == null) {
            mutableState.postValue(genericFailureState)
            return
        }

        // Only childLoans is reset, to Loading. The summary section keeps its current data while
        // the coroutine reloads the child loans.
        updateState(
            currentState?.copy(
                childLoans = PagingState2.Loading,
                transitionOrigin = StateTransitionOrigin.ONLY_CHILD_LOANS_SECTION_RELOAD
            )
        )

        viewModelScope.launch(LoanSectionReloader(this@ChildLoansViewModel))
    }

    fun reloadSummary() {

        if (prodSummaryLoan.currentProduct() == null) {
            mutableState.postValue(genericFailureState)
            return
        }

        // The summary section is cleared to Empty, while the child loans stay as they are.
        updateState(
            currentState?.copy(
                parentLoan = ResultState3.Empty,
                transitionOrigin = StateTransitionOrigin.ONLY_SUMMARY_SECTION_RELOAD
            )
        )

        viewModelScope.launch(SummaryReloadContinuation(this@ChildLoansViewModel))
    }

    sealed interface ScreenState {
        val isRefreshing: Boolean
        val announcement: DeferredText?

        fun withRefreshing(isRefresh: Boolean, refreshAnnouncement: DeferredText?) : ScreenState

        data class LoadingAll(
            override val isRefreshing: Boolean = false,
            override val announcement: DeferredText? = null
        ) : ScreenState {
            override fun withRefreshing(isRefresh: Boolean, refreshAnnouncement: DeferredText?): ScreenState {
                return copy(isRefreshing = isRefresh)
            }

        }

        data class Success(
            val screenSuccessUiData: ScreenSuccessUiData,
            override val isRefreshing: Boolean = false,
            override val announcement: DeferredText? = null
        ) :
            ScreenState {
            override fun withRefreshing(isRefresh: Boolean, refreshAnnouncement: DeferredText?): ScreenState {
                return copy(isRefreshing = isRefresh)
            }
        }

        data class GenericFailure(
            override val isRefreshing: Boolean = false,
            override val announcement: DeferredText? = null
        ) : ScreenState {
            override fun withRefreshing(isRefresh: Boolean, refreshAnnouncement: DeferredText?): ScreenState {
                return copy(isRefreshing = isRefresh)
            }
        }

        data class NoInternet(
            override val isRefreshing: Boolean = false,
            override val announcement: DeferredText? = null
        ) : ScreenState {
            override fun withRefreshing(isRefresh: Boolean, refreshAnnouncement: DeferredText?): ScreenState {
                return copy(isRefreshing = isRefresh)
            }
        }

    }

    /**
     * Success content: the header rows and quick actions come first, then two child-loan-style
     * sections and an optional dismissible message.
     */
    data class ScreenSuccessUiData internal constructor(
        val headerRows: List<SummaryStackItem>,
        val qabs: List<QuickActionButtonConfiguration>,
        val aurUiState: ChildLoansUiState,
        val childLoansUiState: ChildLoansUiState,
        val message: DismissibleLoanUiMessage?
    )

    sealed interface ChildLoansUiState {
        data class Success internal constructor(
            val info: Any?
        ) : ChildLoansUiState

        object Hidden : ChildLoansUiState
        object Idle : ChildLoansUiState

        data class Error internal constructor(
            val config: ErrorSectionConfiguration,
        ) : ChildLoansUiState
    }

    /**
     * showLoadMoreAction and isLoadingMoreChildLoans together decide whether the load-more control
     * is shown and whether it appears busy.
     */
    internal data class ChildLoansSuccessSectionUiData(
        val childLoansSectionSuccessConfiguration: ItemContainer,
        val loadMoreConfiguration: TextConfiguration,
        val showLoadMoreAction: Boolean,
        val isLoadingMoreChildLoans: Boolean
    )

    data class DismissibleLoanUiMessage(
        val content: DeferredText
    )
}
