/*
 * Loads a product for the transactions screen, pairs it with a summary product and, for loans,
 * with a child loan and its parent, then turns the result into view states for the UI. Each load
 * runs as a coroutine in viewModelScope and posts an AllProductsContainer into a LiveData. A
 * MediatorLiveData joins that container with the summary holder's state, so a LoadedViewState
 * appears only once both have a value. loadProductsFor starts a full load, while refreshSummary
 * and refreshDetails copy the current container with new parts. Each load keeps its Job in a field
 * so a later load can cancel it, and failures post ViewState.Error.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The default productMapperContainer is built from the configuration, loanMapper and
 * loanRepository passed before it. When loanRepository is null every loan fetch returns null. When
 * loanSource is null the arrangements path returns null, so a load through it ends in an error.
 */
internal class AllProductsViewModel constructor(
    val args: TransactionsScreenArgs, val configuration: AccountsAndTransactionsConfiguration,
    val useCase: AccountsRepository,
    val accountsUseCase: AccountsUseCase,
    val financialInstitutionsUseCase: EntryStore,
    val loanRepository: SuspendActionHandler? = null,
    val networkReader: NetworkReader,
    val journeyDataRefreshTracker: JourneyDataRefreshTracker, val loanMapper: AccountDetailsState? = null,
    val productMapperContainer: ProductMapperContainer = createProductMapperContainer(
        configuration,
        loanMapper,
        loanRepository
    ),
    private val loanSource: SuspendingDataSource? = null
) : ViewModel() {
    companion object {

        const val ORDER_BY = "bookingDate"
    }

    /**
     * cancelAllJobs and cancelPartialJobs never cancel refreshJob; only startRefreshJob does,
     * before it starts a new one.
     */
    private var refreshJob: Job? = null
    private var productsJob: Job? = null
    private var detailsJob: Job? = null
    private var summaryJob: Job? = null
    private var profileJob: Job? = null

    private val productFormatter by lazy {
        ProductFormatter(configuration)
    }

    private val summaryHolder by lazy {
        SummaryHolder(configuration.summary, financialInstitutionsUseCase)
    }

    /**
     * Starts from the favorite preference of the screen's product, or false when there is no
     * product, its type is not listed in extractFlag, or it has no preferences.
     */
    private val expandedFlow = MutableStateFlow(extractFlag(args.product) ?: false)
    val expandedReadOnly: StateFlow<Boolean> = expandedFlow

    private val productsState = MutableLiveData<AllProductsContainer>()
    private val products: LiveData<AllProductsContainer> = productsState

    /**
     * Each source posts only when the other already has a value, so the first LoadedViewState
     * waits for both the container and the summary state. After that, a change to either source
     * rebuilds the whole view state.
     */
    val viewState = MediatorLiveData<ViewState>().apply {
        addSource(products) { container ->
            summaryHolder.state.value?.let { postValue(createViewState(container, it)) }
        }
        addSource(summaryHolder.state) { summaryState ->
            products.value?.let { postValue(createViewState(it, summaryState)) }
        }
    }

    /**
     * Reached from loadProductsFor(true). It adds a loan lookup to the plain products load, and
     * only for loan products when a details API flag is on.
     */
    private fun startDetailsJob() {
        cancelAllJobs()
        profileJob = viewModelScope.launch {
            val summaryProduct = loadSummaryProduct()
            val product = args.product
            if (summaryProduct == null || product == null) {
                viewState.postValue(ViewState.Error)
                return@launch
            }
            // When no child loan is found, loanPair is null, so the screen's own product is kept
            // and the parent is null.
            val loanPair = if (isDetailsApiCompatible(summaryProduct)) loadLoanPair() else null
            productsState.postValue(
                AllProductsContainer(
                    summaryProduct,
                    loanPair?.childLoanInfo ?: product,
                    loanPair?.parentLoanInfo
                )
            )
        }
    }

    /**
     * refreshJob is left running so the refresh started just before in loadProductsFor goes on.
     */
    private fun cancelAllJobs() {
        productsJob?.cancel()
        detailsJob?.cancel()
        summaryJob?.cancel()
        profileJob?.cancel()
    }

    /**
     * productsJob is cancelled only after a container exists, so a refresh cannot cut off the
     * first products load. detailsJob and summaryJob are not touched here.
     */
    private fun cancelPartialJobs() {
        if (products.value != null) productsJob?.cancel()
        profileJob?.cancel()
    }

    private fun postErrorIf(condition: Boolean) {
        if (condition) viewState.postValue(ViewState.Error)
    }

    /**
     * True only for a LoanProduct while either the performance API or the AC v3 API is enabled.
     */
    private fun isDetailsApiCompatible(product: Product?): Boolean {
        return product is LoanProduct &&
                (configuration.transactions.isPerformanceApiEnabled || configuration.accountDetails.isAcV3ApiEnabled)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun isChildLoanEligible(product: Product?): Boolean {
        // All three must hold: the product is a LoanInfo, the configured child loan policy accepts
        // it with the screen args, and the AC v3 API is on.
        return product is LoanInfo &&
                configuration.accountDetails.childLoanPolicy.isEnabled(childLoanParams {
                    this.product = product
                    screenArgs = args
                }) &&
                configuration.accountDetails.isAcV3ApiEnabled
    }

    private fun createViewState(
        container: AllProductsContainer, summaryState: ContactSearchUiState
    ): ViewState {
        val product = container.product
        val parentLoanInfo = container.parentLoanInfo
        val summaryProduct = container.summaryProduct
        // The summary product's timestamp is also passed to fetchTransactions as the moneyFlowId
        // of the stack item params.
        val details = ProductDetails(
            productDisplay(product, configuration).name,
            getProductsUiModel(container),
            productFormatter.format(product) as AccountUsage,
            fetchTransactions(product, parentLoanInfo, summaryProduct.timestamp()),
            loadDeferredTexts(product),
            // The timestamp text is only shown when enabled and the summary has a timestamp
            if (configuration.transactions.showLastUpdated && summaryProduct.timestamp() != null) {
                summaryProduct.timestampText()
            } else {
                "NOT_SHOW"
            }
        )
        return LoadedViewState(details, summaryState, container)
    }

    fun mapProduct(product: Product): ProductUiModel =
        productMapperContainer.detailsMapper.map(product) as ProductUiModel

    private fun loadDeferredTexts(product: Product): List<DeferredText> =
        configuration.accountDetails.separators.deferredTexts.create(configuration, itemParams {
            this.product = product
            screenArgs = args
        })

    /**
     * Chooses among three mappings. A LoanInfo product with a LoanProduct summary and a LoanInfo
     * parent uses mapLoanWithParent. The same pair without a parent uses mapLoan. Any other
     * combination, such as a non-loan summary, maps only the product.
     */
    private fun getProductsUiModel(allProductsContainer: AllProductsContainer): ClientProductsUiState {
        val parentLoanInfo = allProductsContainer.parentLoanInfo
        val product = allProductsContainer.product
        val summaryProduct = allProductsContainer.summaryProduct
        return if (product is LoanInfo && summaryProduct is LoanProduct) {
            if (parentLoanInfo is LoanInfo) {
                productMapperContainer.productsUiMapper.mapLoanWithParent(loanMapperWrapper {
                    this.parentLoanInfo = parentLoanInfo
                    this.product = product
                    this.summaryProduct = summaryProduct
                })
            } else productMapperContainer.productsUiMapper.mapLoan(loanCombinationWrapper {
                this.product = product
                this.summaryProduct = summaryProduct
            })
        } else productMapperContainer.productsUiMapper.map(product)
    }

    fun productsUiModelFor(allProductsContainer: AllProductsContainer): ClientProductsUiState =
        getProductsUiModel(allProductsContainer)

    private fun fetchTransactions(
        product: Product, parentLoanInfo: Product?, moneyFlowId: Long?
    ): List<SummaryStackItem> {
        val params = itemParams {
            this.product = product
            this.moneyFlowId = moneyFlowId
            this.parentLoanInfo = parentLoanInfo
            screenArgs = args
        }
        return configuration.transactions.summaryStackItems.create(configuration, params)
    }

    /**
     * Flips the flag right away and then sends the new value to updateFavorite for this
     * arrangement. A failure of that call does not undo the flip.
     */
    fun toggleExpanded(arrangementId: String) {
        expandedFlow.value = !expandedFlow.value
        loadArrangement(arrangementId)
    }

    private fun loadArrangement(arrangementId: String) {
        viewModelScope.launch {
            // The flag is read when the coroutine runs, not when the toggle happened.
            useCase.updateFavorite(arrangementId, expandedFlow.value)
        }
    }

    /**
     * When the network reader is not ready, only an error is posted; no job is started or
     * cancelled.
     */
    fun loadProductsFor(shouldRefreshSummaryCard: Boolean) {
        if (networkReader.isReady().not()) {
            viewState.postValue(ViewState.Error)
            return
        }
        startRefreshJob(shouldRefreshSummaryCard)
        // True reloads the summary and may fetch loan details. False loads the summary with no
        // parent, while the refresh job also runs refreshSummary(false).
        if (shouldRefreshSummaryCard) startDetailsJob() else startProductsJob()
    }

    private fun startRefreshJob(shouldRefreshSummaryCard: Boolean) {
        refreshJob?.cancel()
        // Marks the journey data as refreshed before any summary refresh.
        refreshJob = viewModelScope.launch {
            journeyDataRefreshTracker.markRefreshed()
            if (shouldRefreshSummaryCard.not()) refreshSummary(false)
        }
    }

    /**
     * Uses the screen's product as is, so parentLoanInfo is always null on this path.
     */
    private fun startProductsJob() {
        cancelAllJobs()
        productsJob = viewModelScope.launch {
            val summaryProduct = loadSummaryProduct()
            val product = args.product
            if (summaryProduct == null || product == null) {
                viewState.postValue(ViewState.Error)
                return@launch
            }
            productsState.postValue(AllProductsContainer(summaryProduct, product, null))
        }
    }

    /**
     * The configuration picks the source: the arrangements API through loanSource, or the accounts
     * use case matched by args.accountId.
     */
    private suspend fun loadSummaryProduct(): Product? =
        if (configuration.transactions.useArrangementsApi) loadProduct() else loadAccounts()

    private suspend fun loadAccounts(): Product? =
        accountSummaryOf(accountsUseCase.b())?.let { findProduct(it, args.accountId) }

    private suspend fun loadProduct(): Product? {
        // Each step returns null on a missing source, a missing result or a result that is not
        // ApiResult.Success, and the callers treat null as a failed load.
        val source = loanSource ?: return null
        val result = source.fetchArrangement(arrangementParams { arrangementId = args.accountId }) ?: return null
        val item = extractAccount(result) ?: return null
        return configuration.accountArrangementItemMapper.map(item)
    }

    private fun extractAccount(result: ApiResult): ArrangementItem? =
        (result as? ApiResult.Success<*>)?.product as ArrangementItem?

    private fun extractSummaryLoan(
        response: SealedHolder
    ): LoanInfo? = (response as? DataState.Loaded<*>)?.product as LoanInfo?

    private suspend fun fetchSummaryLoan(): LoanInfo? {
        // Fetches the loan for the screen's own accountId and keeps it only when the response is
        // DataState.Loaded.
        val repository = loanRepository ?: return null
        return repository.fetchLoan(loanParams { arrangementId = args.accountId })?.let { extractSummaryLoan(it) }
    }

    private suspend fun loadParentLoan(parentId: String): LoanInfo? {
        val repository = loanRepository ?: return null
        return repository.fetchLoan(loanParams { arrangementId = parentId })?.let { extractSummaryLoan(it) }
    }

    /**
     * The parent is looked up only for an eligible child. Its id comes from the child, or else
     * from the screen's product. A null child gives a null pair even when a parent could be found,
     * while a missing parent still yields a pair with a null parent.
     */
    private suspend fun loadLoanPair(): LoanAndParentPair? {
        val childLoanInfo = fetchSummaryLoan()
        val parentId = if (isChildLoanEligible(childLoanInfo)) parentProductIdOf(childLoanInfo) else null
        val parentLoanInfo = parentId?.let { loadParentLoan(it) }
        return childLoanInfo?.let { LoanAndParentPair(it, parentLoanInfo) }
    }

    // Falls back to the screen's product when the given one has no parent id
    private fun parentProductIdOf(product: Product?): String? =
        product?.parentProductId() ?: args.product?.parentProductId()

    /**
     * Reads userPreferences.isFavorite from each listed product type and gives null for any other
     * type.
     */
    private fun extractFlag(product: Product?) = when (product) {
        is GeneralAccount -> product.userPreferences
        is CurrentAccount -> product.userPreferences
        is SavingsAccount -> product.userPreferences
        is InvestmentAccount -> product.userPreferences
        is LoanProduct -> product.userPreferences
        is CreditCard -> product.userPreferences
        is DebitCard -> product.userPreferences
        is InvestmentAccount3 -> product.userPreferences
        else -> null
    }?.isFavorite

    /**
     * With the flag true, the UI first shows Loading, and any failure then posts Error. With it
     * false, failures are silent and the current view stays.
     */
    fun refreshSummary(shouldSwitchToSummaryCard: Boolean) {
        cancelPartialJobs()
        summaryJob = viewModelScope.launch {
            if (shouldSwitchToSummaryCard) viewState.postValue(ViewState.Loading)
            // A failed summary load posts an error only when the loading state was shown.
            val summaryProduct = loadSummaryProduct() ?: return@launch postErrorIf(shouldSwitchToSummaryCard)
            // Before the first products load there is no container to update, so the new summary
            // is dropped, with an error only when the loading state was shown.
            products.value?.let { productsState.postValue(it.copy(summaryProduct = summaryProduct)) }
                ?: postErrorIf(shouldSwitchToSummaryCard)
        }
    }

    /**
     * Only replaces the loan and parent in the current container and keeps its summary product. It
     * posts an error only when isForAccountDetails is true and either no container exists yet or
     * no child loan is found.
     */
    fun refreshDetails(isForAccountDetails: Boolean) {
        cancelPartialJobs()
        detailsJob = viewModelScope.launch {
            if (isForAccountDetails) viewState.postValue(ViewState.Loading)
            val container = products.value ?: return@launch postErrorIf(isForAccountDetails)
            val loanPair = loadLoanPair() ?: return@launch postErrorIf(isForAccountDetails)
            productsState.postValue(
                container.copy(
                    product = loanPair.childLoanInfo,
                    parentLoanInfo = loanPair.parentLoanInfo
                )
            )
        }
    }

    /**
     * Only reloads the summary holder. Its new state reaches viewState through the second source,
     * combined with the current container.
     */
    fun reloadProducts() {
        viewModelScope.launch {
            summaryHolder.reload()
        }
    }

    /**
     * Holds everything createViewState needs and is swapped whole through copy on each partial
     * refresh.
     */
    @Parcelize
    data class AllProductsContainer(
        val summaryProduct: Product,
        val product: Product,
        val parentLoanInfo: Product?
    ) : Parcelable

    sealed class ViewState {
        object Loading : ViewState()
        object Loaded : ViewState()
        object Error : ViewState()
    }

    /**
     * childLoanInfo is always present; parentLoanInfo is null when the child is not eligible or
     * the parent fetch fails.
     */
    data class LoanAndParentPair(
        val childLoanInfo: LoanInfo,
        val parentLoanInfo: LoanInfo?
    ) {
        fun toLoanPair() = loanPairOf(childLoanInfo, parentLoanInfo)
    }
}
