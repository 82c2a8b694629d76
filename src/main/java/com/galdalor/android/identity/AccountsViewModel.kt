package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavouriteState

import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountGrouping
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import java.time.Duration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * [AccountsViewModel] powers the accounts screen.
 *
 * It loads accounts, favorite accounts and banners, exposes the paged account data and
 * publishes loading state through event channels.
 *
 * @param useCase fetches accounts.
 * @param bannersUseCase fetches the banner.
 */
internal class AccountsViewModel(
    private val configuration: AccountsAndTransactionsConfiguration,
    private val useCase: AccountsUseCase,
    private val financialInstitutionsUseCase: EntryStore,
    internal val bannersUseCase: AccountsBannerUseCase,
    private val favoritesNavigator: FavoritesNavigator?,
    private val sessionStore: SuspendingDataSource2?,
    internal val networkReader: Checkable2,
    private val dispatcherWrapper: DispatcherScope2,
    internal val journeyDataRefreshTracker: JourneyDataRefreshTracker,
) : ViewModel() {

    private var lastRefreshMillis = 0L
    private var lastLoadedMillis = 0L
    /**
     * Both channels are rendezvous channels, so every send suspends its coroutine until a
     * collector receives the event. Nothing is buffered, and a launch in this class stays parked
     * until the screen collects.
     */
    private val pagingEvents = Channel<ScreenState4>(Channel.RENDEZVOUS)
    val pagingEventChannel: ReceiveChannel<ScreenState4>
        get() = pagingEvents
    private val loadEvents = Channel<AccountsEvent>(Channel.RENDEZVOUS)
    val eventChannel: ReceiveChannel<AccountsEvent>
        get() = loadEvents
    /**
     * The banner to show, sent by [AccountsBannerRefresh].
     */
    val selectionEvents = Channel<SelectionState>(Channel.RENDEZVOUS)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var favoritesScreenItems: List<Any> = emptyList()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var favoriteModels: List<Any> = emptyList()
    var favoriteCarouselItems: List<Any> = emptyList()
    var favoriteAccountModels: List<Account3> = emptyList()
    private val favoritesFlow = MutableStateFlow<List<FavoriteViewHolderModel>>(emptyList())
    val favoritesState: StateFlow<List<FavoriteViewHolderModel>> = favoritesFlow
    private val favouriteStates = MutableStateFlow<FavouriteState>(FavouriteState.LoadingState(true))

    /** The favourites screen's state beside its list: a removed favourite's message. */
    internal fun getStateFlow(): StateFlow<FavouriteState> = favouriteStates

    /**
     * The edit accounts screen's states (EditAccountsStateCollector): the products with their visibility, a save
     * under way, saved, refused or offline.
     */
    internal val accountsFlow = Channel<Any>(Channel.RENDEZVOUS)

    /** The host's arrangements use case, which keeps a product's visibility (the journey's Koin module sets it). */
    internal var cache: LoanSource? = null

    internal fun states(): ReceiveChannel<Any> = accountsFlow

    @MainThread
    internal fun markLoaded() = markRefreshTime()

    /**
     * Loads the products of [accountIds], hidden ones too, for the edit accounts screen: [ResultsEvent] with their
     * rows (section headers before them), [EmptyState] when none is left, [ErrorEvent] when the accounts fail.
     */
    fun loadAccounts(accountIds: List<String>) {
        viewModelScope.launch {
            accountsFlow.send(AccountsRefreshing)
            val result = useCase.refreshAccounts() as AccountSummaryResponse
            val summary = result.productSummary
            if (result.result != AccountsUseCase.AccountsTransactionsResult.SUCCESS || summary == null) {
                accountsFlow.send(ErrorEvent)
                return@launch
            }
            val rows = AccountUtils.buildAccountItems(configuration, summary, emptyList(), true).filter { item ->
                item !is AccountViewHolderModel ||
                    item.parcelableProduct?.let { AccountIdResolver.idOf(it) } in accountIds
            }
            // A section header stays only above a row of its own.
            val items = rows.filterIndexed { index, item ->
                item is AccountViewHolderModel || rows.getOrNull(index + 1) is AccountViewHolderModel
            }
            accountsFlow.send(AccountsRefreshed)
            accountsFlow.send(if (items.isEmpty()) EmptyState.INSTANCE else ResultsEvent(items))
        }
    }

    /** Saves whether the product of [model] is shown ([visible]) through [checkCardActivation]. */
    fun refreshAccount(model: AccountViewHolderModel, visible: Boolean) {
        viewModelScope.launch { checkCardActivation(model, visible) }
    }

    var selectedArrangementId = ""
        private set

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var activeSelectionState: SelectionState? = null

    /**
     * PagingConfig takes a page size of 5, a prefetch distance of 1 and an initial load of 5. The
     * pager flow is cached in viewModelScope before combining, so a change to favoritesState
     * recombines without reloading pages.
     */
    val pagedAccounts = Pager(
            config = PagingConfig(
                5,
                1,
                initialLoadSize = 5,
            ),
            pagingSourceFactory = PagingSourceFactory(this),

        ).flow.map { pagingData -> pagingData.map { buildFavoriteModel(it) } }
        .cachedIn(scope = viewModelScope)
        .combine(
            favoritesState,
        ) { pagingData, favorites -> filterFavorites(pagingData, favorites) }

    val noInternetState = createErrorState(ErrorCodes.NO_INTERNET.code)

    var lastAccountData: ProductSummary2? = null
        private set

    var accountsData: ProductSummary2? = null

    /**
     * Loads the accounts and publishes the result through [pagingEventChannel].
     *
     * @param forceLoading whether the accounts are fetched again. Defaults to true when the last
     * refresh is older than the refresh threshold of [journeyDataRefreshTracker].
     */
    fun loadAccounts(
        forceLoading: Boolean = lastRefreshMillis < journeyDataRefreshTracker.refreshThresholdMillis(),
    ) {
        // With the default argument, the first call always forces a fetch, because
        // lastRefreshMillis starts at 0.
        viewModelScope.launch {
            // The accounts are fetched when forced or when nothing is cached yet. Otherwise the
            // cached screen items are re-sent with the 300 ms debounce.
            if (forceLoading || favoritesScreenItems.isEmpty()) {
                fetchAccounts()
            } else {
                pagingEvents.send(LoadingEvent(favoritesScreenItems, debounceDuration.toMillis()))
            }
        }
    }

    /**
     * Loads the banner.
     *
     * @param forceLoading whether the banner is fetched again. Defaults to true when the last
     * refresh is older than the refresh threshold of [journeyDataRefreshTracker].
     */
    fun loadBanner(
        forceLoading: Boolean = lastRefreshMillis < journeyDataRefreshTracker.refreshThresholdMillis(),
    ) {
        // Banner refreshes run on the background dispatcher, while the accounts and favorites
        // loads use the default viewModelScope dispatcher.
        viewModelScope.launch(dispatcherWrapper.dispatcher) {
            AccountsBannerRefresh(this@AccountsViewModel, forceLoading)()
        }
    }

    /**
     * Creates a list of favorite accounts.
     * When invoked it updates the event channel with a list of favorite accounts.
     *
     * @param forceLoading whether the favorites are fetched again. Defaults to true when the last
     * refresh is older than the refresh threshold of [journeyDataRefreshTracker].
     */
    fun loadFavorites(
        forceLoading: Boolean = lastRefreshMillis < journeyDataRefreshTracker.refreshThresholdMillis(),
    ) {
        if (!configuration.enableFavoriteAccountFeature) return
        viewModelScope.launch {
            if (forceLoading || favoriteCarouselItems.isEmpty()) {
                fetchFavoriteArrangements()
                // This is set after any return from the fetch, including the connection-lost and
                // error paths, so isFavoritesStale reports false until the threshold passes again.
                lastLoadedMillis = System.currentTimeMillis()
            } else {
                loadEvents.send(AccountsPageEvent(favoriteCarouselItems))
            }
        }
    }

    /**
     * Synchronises the favorites when a favorites navigator is present and at least one
     * notification badge option is enabled on the accounts screen.
     */
    fun ensureFavoritesLoaded() {
        // The early return lets favoritesNavigator be used as non-null inside the launch below.
        if (favoritesNavigator == null) return
        val isSynchronised = configuration.accountsScreen.toolbarMenuItems
            .any { it.showNotificationBadge }
        if (!isSynchronised) return
        viewModelScope.launch(dispatcherWrapper.dispatcher) {
            // Without a session store or a snapshot, the sync is skipped silently.
            val sessionData = sessionStore?.readSnapshot() ?: return@launch
            favoritesNavigator.syncFavorites(sessionData)
        }
    }

    /**
     * Helper method, will update the carousel model either by showing an empty model,
     * showing one item, or take 5 elements from the list.
     */
    private suspend fun sendFavoriteEvents() {
        // The full list goes with SingleAccountEvent, and larger lists are cut to
        // favoriteCarouselItemCount. For example, 8 favorites send the first 5.
        when {
            favoriteCarouselItems.isEmpty() -> {
                loadEvents.send(EmptyAccountsEvent)
            }

            favoriteCarouselItems.size == 1 -> {
                loadEvents.send(SingleAccountEvent(favoriteCarouselItems))
            }

            else -> {
                loadEvents.send(
                    AccountsPageEvent(
                        favoriteCarouselItems.take(
                            favoriteCarouselItemCount,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Keeps the records marked as favorite, maps them to carousel models and
     * keeps only the models of supported account types.
     *
     * @param result The result of a server call, containing a list of [AccountItem] List data.
     */
    private suspend fun processFavoriteRecords(result: List<AccountItem>) {
        val favoriteResults = result
            .filter { AccountUtils.shouldInclude(it.userPreferences, false) }
            .map { buildFavoriteModel(it) }

        // Favorites whose account type is not in the configured accountTypes are dropped. If the
        // server returns favorites but none are supported, the result is EmptyAccountsEvent.
        favoriteCarouselItems = favoriteResults.filter { isSupportedAccountType(it) }
        sendFavoriteEvents()
    }

    /**
     * Processes a successful account summary result by updating internal data
     * and dispatching appropriate events via [pagingEvents].
     *
     * @param response Successful result containing product summary and account list.
     */
    private suspend fun applyAccountsResult(response: AccountSummaryResponse) {
        // These two fields are set before the groups are built. getParcelableProduct falls back to
        // accountsData, and findAccountById falls back to favoriteAccountModels.
        accountsData = response.productSummary
        favoriteAccountModels = response.accountList

        favoritesScreenItems = buildAccountGroups(response.accountList, response.productSummary)

        // An empty screen list sends FavoritesEmptyEvent only when favoriteModels is also empty.
        // Otherwise it sends Idle2.
        when {
            favoritesScreenItems.isEmpty() -> {
                if (favoriteModels.isEmpty()) {
                    pagingEvents.send(EmptyState24.instance)
                } else {
                    pagingEvents.send(Idle2.INSTANCE)
                }
            }

            else -> {
                pagingEvents.send(LoadingEvent(favoritesScreenItems, debounceDuration.toMillis()))
            }
        }
    }

    /**
     * Fetches account summary data from [useCase] and processes the result.
     *
     * If the fetch is successful, it updates internal state and triggers appropriate paging events.
     * On failure, it sends an [ErrorEvent] via [pagingEvents].
     */
    private suspend fun fetchAccounts() {
        // The loading event is sent before the request, and because the channel is a rendezvous,
        // the fetch does not start until a collector has received it.
        pagingEvents.send(LoadingFavoritesEvent)
        val result = useCase.refreshAccounts() as AccountSummaryResponse

        // Any result other than SUCCESS sends ErrorEvent and leaves the previously cached screen
        // items unchanged.
        when (result.result == AccountsUseCase.AccountsTransactionsResult.SUCCESS) {
            true -> applyAccountsResult(result)
            else -> pagingEvents.send(ErrorEvent)
        }
    }

    /**
     * Fetches favorite accounts from the server with the necessary criteria using [useCase].
     * Takes necessary actions based on the response status of the response from the server
     */
    private suspend fun fetchFavoriteArrangements() {
        // Without a ready network no request is made, and favoriteCarouselItems keeps its last
        // value.
        if (!networkReader.isReady()) {
            loadEvents.send(ConnectionLostEvent)
            return
        }

        val config = GetArrangementsRequestParams.Builder().apply {
            setFavorite(true)
        }.build()

        val result = useCase.fetchAccounts(config)

        when (result) {
            is DataState4<*> -> processFavoriteRecords(result.data as List<AccountItem>)

            else -> loadEvents.send(ErrorAccountsEvent)
        }
    }

    /**
     * Adds [favoriteViewHolderModel] to the favorites state.
     */
    internal fun addFavorite(favoriteViewHolderModel: FavoriteViewHolderModel) {
        // Assigning a new list makes the StateFlow emit. Duplicates are not filtered.
        favoritesFlow.value = favoritesFlow.value + favoriteViewHolderModel
        favouriteStates.value = FavouriteState.MessageState(configuration.favoriteScreen.removeFromFavoriteTitle)
    }

    /**
     * Checks whether the favorites were last loaded before the refresh threshold,
     * which means that the data is stale.
     *
     * @return [Boolean] true, if outdated.
     */
    internal fun isFavoritesStale(): Boolean =
        lastLoadedMillis < journeyDataRefreshTracker.refreshThresholdMillis()

    /**
     * The id is stored synchronously, before the banner request runs.
     */
    fun selectArrangement(arrangementId: String, isFavourite: Boolean) {
        selectedArrangementId = arrangementId
        viewModelScope.launch {
            AccountsBannerRefresh(this@AccountsViewModel, true)()
        }
    }

    /**
     * Marks refresh time.
     */
    @MainThread
    internal fun markRefreshTime() {
        // This is read by the default arguments of the load methods, so it is written on the main
        // thread.
        lastRefreshMillis = System.currentTimeMillis()
    }

    /**
     * Call this method to clear favorites.
     */
    internal fun clearFavorites() {
        favoritesFlow.value = emptyList()
    }

    fun mapLoadErrorState(loadState: CombinedLoadStates): AccountsAndTransactionsErrorStateParams? {
        // Refresh is checked before append, and the first Error wins. Prepend errors never produce
        // an error state.
        val errorState = listOf(loadState.refresh, loadState.append).firstOrNull { it is LoadState.Error }

        // Only an error in the refresh or append state produces an error state.
        val loadError = (errorState as? LoadState.Error)?.error ?: return null

        // Only FavoriteAccountThrowable carries a server response. Every other throwable maps to
        // an empty Response. The retry action calls loadAccounts with its default forceLoading.
        val response = when (loadError) {
            is FavoriteAccountException -> {
                loadError.response
            }

            else -> {
                Response()
            }
        }
        return AccountsAndTransactionsErrorStateParams.Builder().apply {
            AccountsErrorStateInitializer(response, this@AccountsViewModel).configure(this)
        }.build()
    }

    private suspend fun buildAccountGroups(
        accounts: List<Account3>,
        productSummary: ProductSummary2?,
    ): List<Any> {
        // With no product summary, only a flat mapping of the account list is returned, and
        // favoriteModels and lastAccountData keep their previous values.
        productSummary ?: return getListModelsFromAccountsList(accounts)
        val financialInstitutionConfig = DslBuilders.build(InstitutionIdFilterConfigurer(productSummary))
        val dataState: Any? = financialInstitutionsUseCase.fetchEntry(financialInstitutionConfig)
        // Any state other than DataState4 yields no institutions, so the items are still built,
        // just without institution data.
        val financialInstitutions = when (dataState) {
            is DataState4<*> -> {
                financialInstitutionsUseCase.entries.values.toList()
            }

            else -> emptyList()
        }
        val allAccountItems = AccountUtils.buildAccountItems(
            configuration,
            productSummary,
            financialInstitutions,
            false,
        )
        // The same inputs are built a second time with isFavouriteTab set to true for the
        // favourites tab.
        favoriteModels = AccountUtils.buildAccountItems(
            configuration,
            productSummary,
            financialInstitutions,
            true,
        )
        lastAccountData = productSummary
        return allAccountItems
    }

    /**
     * Only NO_INTERNET selects the connection message. Every other code gets the server error
     * message.
     */
    private fun createErrorState(errorCode: Int): AccountsAndTransactionsErrorStateParams =
        AccountsAndTransactionsErrorStateParams.Builder().apply {
            ErrorStateConfigurator(this@AccountsViewModel, errorCode).configureErrorState(this)
        }.build()

    private fun buildFavoriteModel(item: AccountItem): FavoriteViewHolderModel {
        val config = ConfigBuilderKt9.buildConfig(FavoriteAccountConfigurer(item, this))
        val uiDataMapper = configuration.favoriteScreen.uiDataMapper
        return FavoriteViewHolderModel(
            id = item.id,
            title = uiDataMapper.title.invoke(config) as DeferredText?,
            subTitle = uiDataMapper.subTitle.invoke(config) as DeferredText?,
            formattedAmount = uiDataMapper.formattedAmount.invoke(config) as DeferredText?,
            icon = uiDataMapper.icon.invoke(config) as IconResource?,
            badgeConfiguration = uiDataMapper.badge.invoke(config) as AccountIcon?,
            unFavoriteTitle = configuration.favoriteScreen.unFavoriteTitle,
            unFavoriteIcon = configuration.favoriteScreen.unFavoriteIcon,
            parcelableProduct = configuration.productSummaryItemMapper.resolveAccountDetails(item),
            accountType = configuration.productSummaryItemMapper.resolveAccountType(item),
        )
    }

    internal fun getParcelableProduct(
        id: String,
        accountType: AccountType,
        productSummary: ProductSummary2? = null,
    ): ParcelableMarker2? {
        // An explicitly passed summary takes precedence over accountsData. The result is null when
        // neither is set or no product matches.
        val summary = productSummary ?: accountsData
        return when (accountType) {
            AccountType.CurrentAccount -> summary?.currentAccounts
                ?.products
                ?.firstOrNull { it.id == id }
            AccountType.SavingsAccount -> summary?.savingsAccounts
                ?.products
                ?.firstOrNull { it.id == id }
            AccountType.TermDeposit -> summary?.termDeposits
                ?.products
                ?.firstOrNull { it.id == id }
            AccountType.Loan -> summary?.loans
                ?.products
                ?.firstOrNull { it.id == id }
            // Credit cards are matched on accountId rather than id.
            AccountType.CreditCard -> summary?.creditCards
                ?.products
                ?.firstOrNull { it.id == id }
            AccountType.DebitCard -> summary?.debitCards
                ?.products
                ?.firstOrNull { it.id == id }
            AccountType.InvestmentAccount -> summary?.investmentAccounts
                ?.products
                ?.firstOrNull { it.id == id }
            // General accounts search each custom product group in order and return the first
            // product whose accountId matches.
            AccountType.GeneralAccount -> summary?.customProducts
                .orEmpty()
                .firstNotNullOfOrNull { product ->
                    product.products.firstOrNull { it.accountId == id }
                }
        }
    }

    /**
     * When accountsData is null, or the finder yields null, this falls back to first on
     * favoriteAccountModels. That throws NoSuchElementException if no cached model has this
     * accountId.
     */
    internal fun findAccountById(id: String, accountType: AccountType): Account3 {
        val productSummary = accountsData
        return productSummary?.let { summary ->
            val productFinder = ProductSummaryAccountFinder(summary)
            productFinder.findAccount(id, accountType)
        } ?: favoriteAccountModels.first { it.accountId == id }
    }

    @VisibleForTesting
    internal fun getListModelsFromAccountsList(
        accountListIn: List<Account3>,
        productSummary: ProductSummary2? = null,
    ): List<Any> {
        // Grouping by account type gives each non-empty section its own header. Any other grouping
        // gives one screen-title header at the top instead.
        val showSectionHeader =
            configuration.accountsScreen.grouping == AccountGrouping.AccountType
        val list = mutableListOf<Any>()

        // Sections follow the order of the configured accountTypes, and accounts of unconfigured
        // types are left out.
        configuration.accountsScreen.displayedAccounts.forEach { accountType ->
            val accountTypeValue = AccountUtils.getAccountTypeLabel(
                configuration.accountsScreen,
                accountType,
            )
            val sectionItems = accountListIn
                .filter { it.accountType == accountType }
                .map { account ->
                    val accountItem = createAccountDetails(account)
                    val product = getParcelableProduct(accountItem.accountId, accountType, productSummary)
                    // The same row is shown and read out by its presenter.
                    val rowItem = FinancialInstitutionProductRowItem.Builder().apply {
                        accountRowItem = accountItem
                    }.build()
                    AccountViewHolderModel(
                        financialInstitutionProductRowItem = rowItem,
                        accountType = accountType,
                        accessibilityText = AccountItemPresenter(
                            config = configuration,
                            rowItem = accountItem,
                            typeTitle = if (showSectionHeader) accountTypeValue else null,
                            financialInstitutionRowItem = rowItem,
                            accountNumberAccessibilityValueProvider = configuration.accountsScreen
                                .accountAccessibilityUiDataMapper.accountNumberAccessibilityValueProvider,
                        ),
                        parcelableProduct = product,
                    )
                }
            if (sectionItems.isNotEmpty()) {
                if (showSectionHeader) {
                    list += ListSectionHeaderItem(
                        accountTypeValue,
                        configuration.accountsScreen.headerTextStyle,
                        configuration.accountsScreen.headerTextColor,
                        configuration.accountsScreen.headerTextAllCaps,
                    )
                }
                list.addAll(sectionItems)
            }
        }

        // An empty list gets no title header, so callers can still detect "no accounts" through
        // isEmpty.
        if (list.isNotEmpty() && !showSectionHeader) {
            list.add(
                0,
                ListSectionHeaderItem(
                    configuration.accountsScreen.allAccountsSectionTitle,
                    configuration.accountsScreen.headerTextStyle,
                    configuration.accountsScreen.headerTextColor,
                    configuration.accountsScreen.headerTextAllCaps,
                ),
            )
        }

        return list
    }

    private fun isSupportedAccountType(model: FavoriteViewHolderModel): Boolean {
        return configuration
            .accountsScreen
            .displayedAccounts
            .any { accountType -> accountType == model.accountType }
    }

    private fun createAccountDetails(account: Account3): AccountRowItem {
        val maskedIdentifier = AccountFormatUtils.maskAccount(
            configuration,
            account.accountNumber,
            account.bban,
            account.iban,
            null,
        )
        return AccountRowItem.AccountRowItemBuilder().apply {
            AccountRowConfigurator(
                account,
                maskedIdentifier,
                this@AccountsViewModel,
            ).configure(this)
            // This is assigned after configure, so it overrides any displayBalance that configure
            // sets.
            this.displayBalance = configuration.accountsScreen.displayBalance
        }.build()
    }

    companion object {
        /**
         * This is passed to LoadingEvent as 300 milliseconds.
         */
        private val debounceDuration: Duration = Duration.ofMillis(300.toLong())

        /**
         * Specifies whether the user is marked as Favorite.
         */
        const val IS_FAVORITE = true

        /**
         * Specifies total number of favorite accounts that show up on the carousel e.g. 5.
         */
        const val favoriteCarouselItemCount = 5

        /**
         * The journey configuration, for the view model's builder blocks.
         */
        @JvmStatic
        fun getConfiguration(viewModel: AccountsViewModel): AccountsAndTransactionsConfiguration =
            viewModel.configuration

        /**
         * The use case that pages the accounts.
         */
        @JvmStatic
        fun getDataSource(viewModel: AccountsViewModel): AccountsUseCase = viewModel.useCase

        @JvmStatic
        fun setLastRefreshTime(viewModel: AccountsViewModel, millis: Long) {
            viewModel.lastRefreshMillis = millis
        }
    }
}
