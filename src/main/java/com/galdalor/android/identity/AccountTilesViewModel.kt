/*
 * Loads a tile's most recent completed transactions, and can group tiles under header items built
 * from account details when the tile configuration asks for account names or numbers. load builds
 * a fixed query and launches ReloadTilesBlock in viewModelScope with this view model as owner.
 * Each launch runs under one shared parent job that onCleared cancels and activeJob replaces once
 * it is cancelled. The private helpers form one grouping chain: groupIfNeeded decides whether to
 * group, and groupTiles keys every tile by the header lines from buildSubtitle, which finds the
 * tile's account through resolveAccountInfo. flattenGroups then turns the groups into a single
 * list of headers, each followed by its tiles.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.channels.ReceiveChannel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.SortDirection
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A view model that provides a list of recent transactions for the transaction tiles.
 *
 * @property transactionsUseCase Used for retrieving the transactions.
 * @property accountsUseCase An [AccountsUseCase] used for retrieving account details.
 * @property financialInstitutionsUseCase Used for retrieving financial institution details.
 * @property configuration Used for retrieving the transactions and account configuration.
 */
internal class AccountTilesViewModel(
    val transactionsUseCase: AccountsRepository,
    val accountsUseCase: AccountsUseCase,
    val financialInstitutionsUseCase: EntryStore,
    val configuration: AccountsAndTransactionsConfiguration,
    private val networkReader: Checkable2,
): ViewModel() {

    /**
     * Capacity 0 makes this a rendezvous channel, so a send suspends until a collector of events
     * receives the value; events exposes only the receiving side.
     */
    private val _events = Channel<Any>(0)
    val events: ReceiveChannel<Any>
        get() = _events

    /**
     * Parent of every coroutine started by load; it is a var so that activeJob can put a fresh Job
     * in place once this one has been cancelled.
     */
    private var jobQueue: CompletableJob = Job()
    /**
     * Read once at construction; createHeaderTile takes the header text style and colour from it.
     */
    private val transactionsConfig = configuration.transactions

    /** Initiate the loading of the transaction list. */
    fun load(
        tileConfiguration: TransactionTileConfiguration
    ) {
        // Query for one tile: at most DEFAULT_TILE_TRANSACTIONS_SIZE (5) completed transactions,
        // newest booking date first, starting at offset 0.
        val queryBuilder = TransactionGetRequestParameters {
            limit = DEFAULT_TILE_TRANSACTIONS_SIZE
            sortField = "bookingDate"
            sortDirection = SortDirection.DESC
            state = State.COMPLETED
            from = 0
        }

        // Passing activeJob() as the context makes the new coroutine a child of jobQueue, so
        // cancelling that job stops every load still running; each call adds another child and
        // does not replace earlier ones.
        viewModelScope.launch(
            context = activeJob(),
            block = ReloadTilesBlock(
                owner = this@AccountTilesViewModel,
                tileConfiguration = tileConfiguration,
                filters = queryBuilder,
            ),
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the parent job and, with it, all load coroutines still in progress.
        activeJob().cancel()
    }

    private fun activeJob(): CompletableJob {
        // A coroutine launched into a cancelled Job is cancelled at once, so a new Job is created
        // to let later loads run.
        if (jobQueue.isCancelled) jobQueue = Job()
        return jobQueue
    }

    /**
     * Returns an empty list when requestedAccounts is null or when the call does not return a
     * SuccessResult, so a failed request yields no institutions instead of an error.
     */
    private suspend fun loadFinancialInstitutions(requestedAccounts: SearchQuery?): List<AccountItem> {
        var institutions: List<AccountItem> = emptyList()
        if (requestedAccounts == null) return institutions
        val response = financialInstitutionsUseCase.getFinancialInstitutions(
            financialInstitutionsParameters(FinancialInstitutionsParametersBuilder(requestedAccounts))
        )
        if (response is SuccessResult) {
            institutions = response.value.institutions
        }
        return institutions
    }

    /**
     * Produces at most two header lines for a tile: the resolved account title, optionally
     * prefixed by the matching tileAccounts name, then the account subtitle. For example, with
     * title "Main", matching name "Joint", subtitle "1234" and both flags on, the result is
     * ["Joint-Main", "1234"]. The list is empty when requestedAccounts is null or no account
     * resolves for the tile.
     */
    private fun buildSubtitle(
        tile: ListItem2,
        requestedAccounts: SearchQuery?,
        tileAccounts: List<AccountItem>,
        tileConfig: TransactionTileConfiguration
    ): List<String> {
        val result = mutableListOf<String>()
        requestedAccounts?.let {
            val account = resolveAccountInfo(requestedAccounts, tile)
            val headerName = account?.title

            headerName?.let { name ->
                if (tileConfig.showHeaderAccountName) {
                    // Matches the tile's transactionId() against each item's id(); when nothing
                    // matches the name is null, and the elvis branch adds the title on its own.
                    val transactionAccountName = tileAccounts.firstOrNull {
                        tile.transactionId() == it.id()
                    }?.name()

                    transactionAccountName?.let {
                        // A blank name would leave a leading hyphen, so only the title is used.
                        if (it.isBlank()) {
                            result += name
                        } else {
                            result += "$transactionAccountName-$name"
                        }
                    } ?: result.add(name)
                }
            }

            // This check does not depend on the name flag, so with only showHeaderAccountNumber on
            // the result holds just the subtitle.
            if (account?.subtitle != null && tileConfig.showHeaderAccountNumber) {
                result += account.subtitle
            }
        }
        return result
    }

    private fun groupIfNeeded(
        tiles: List<ListItem2>,
        requestedAccounts: SearchQuery?,
        tileAccounts: List<AccountItem>,
        tileConfig: TransactionTileConfiguration,
    ): List<Any> {
        // No grouping is needed if displaying both account names and account numbers is disabled.
        if (!tileConfig.showHeaderAccountName && !tileConfig.showHeaderAccountNumber) {
            // Returning the input list keeps the tile order and inserts no header items.
            return tiles
        }
        return groupTiles(
            tiles = tiles,
            requestedAccounts = requestedAccounts,
            tileAccounts = tileAccounts,
            tileConfig = tileConfig,
        )
    }

    /**
     * Tiles are first split by arrangementId and then keyed by their subtitle list. Tiles with
     * equal subtitles share one group even when their arrangements differ. Groups keep the order
     * of first occurrence, because groupBy and mutableMapOf both preserve insertion order.
     */
    private fun groupTiles(
        tiles: List<ListItem2>,
        requestedAccounts: SearchQuery?,
        tileAccounts: List<AccountItem>,
        tileConfig: TransactionTileConfiguration,
    ): List<Any> {
        val map = mutableMapOf<List<String>, MutableList<ListItem2>>()
        val tilesByAccount = tiles.groupBy { it.arrangementId }

        tilesByAccount.forEach { (_, tilesInSection) ->
            tilesInSection.forEach { tile ->
                val subtitle = buildSubtitle(
                    tile = tile,
                    requestedAccounts = requestedAccounts,
                    tileAccounts = tileAccounts,
                    tileConfig = tileConfig,
                )
                // List keys compare by content, so two tiles whose subtitles are both ["Main",
                // "1234"] fall into the same bucket.
                map.getOrPut(subtitle) { mutableListOf() }.add(tile)
            }
        }
        return flattenGroups(map)
    }

    /**
     * Each group becomes one header item per subtitle line, followed by its tiles; a group with
     * empty subtitles adds its tiles with no header. For example, {["Main", "1234"]: [t1, t2]}
     * yields [header Main, header 1234, t1, t2].
     */
    private fun flattenGroups(
        groupedTiles: MutableMap<List<String>, MutableList<ListItem2>>
    ): List<Any> {
        val flattenedGroups = mutableListOf<Any>()
        groupedTiles.forEach { (subtitles, items) ->
            if (subtitles.isNotEmpty()) {
                subtitles.forEachIndexed { _, subtitle ->
                    flattenedGroups.add(createHeaderTile(subtitle))
                }
            }
            flattenedGroups.addAll(items)
        }
        return flattenedGroups
    }

    /**
     * Wraps the text as a constant DeferredText and styles it with the header style and colour
     * from the transactions configuration.
     */
    private fun createHeaderTile(subtitle: String): TransactionTileListSectionHeaderItem {
        return TransactionTileListSectionHeaderItem(
            subtitle = DeferredText.Constant(subtitle),
            textStyle = transactionsConfig.headerTextStyle,
            color = transactionsConfig.headerTextColor
        )
    }

    /**
     * Goes through the configured account types in order. For each type it keeps the accounts of
     * that kind whose resolved id equals the tile's arrangementId and maps them with that type's
     * mapper, masking the number according to accountNumberMasked. The first match across all
     * types is returned, or null when none matches. Because toList runs before firstOrNull, every
     * type is searched even after a match is found.
     */
    private fun resolveAccountInfo(
        requestedAccounts: SearchQuery,
        tile: ListItem2
    ): AccountRowItem? {
        val resolvedAccounts = configuration.accountsScreen.accountTypes().asSequence()
            .map {
                when (it) {
                    AccountType.CurrentAccount ->
                        requestedAccounts.currentAccounts().ownElseEmpty()
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.accountMapper()
                                    .map(account, configuration.accountNumberMasked)
                            }

                    AccountType.SavingsAccount ->
                        requestedAccounts.savingsAccounts().ownElseEmpty()
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.savingsMapper()
                                    .map(
                                        account,
                                        configuration.accountNumberMasked
                                    )
                            }

                    AccountType.TermDeposit ->
                        requestedAccounts.termDeposits().ownElseEmpty()
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.termDepositMapper()
                                    .map(
                                        account,
                                        configuration.accountNumberMasked
                                    )
                            }

                    AccountType.Loan ->
                        requestedAccounts.loans().ownElseEmpty()
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.loanMapper()
                                    .map(account, configuration.accountNumberMasked)
                            }

                    AccountType.CreditCard ->
                        requestedAccounts.creditCards().ownElseEmpty()
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.creditCardMapper()
                                    .map(account, configuration.accountNumberMasked)
                            }

                    AccountType.DebitCard ->
                        requestedAccounts.debitCards().ownElseEmpty()
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.debitCardMapper()
                                    .map(account, configuration.accountNumberMasked)
                            }

                    AccountType.InvestmentAccount ->
                        requestedAccounts.investmentAccounts().ownElseEmpty()
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.investmentMapper()
                                    .map(account, configuration.accountNumberMasked)
                            }

                    // General accounts are taken from every custom product's nested products,
                    // flattened into one list before the same arrangementId match is applied.
                    AccountType.GeneralAccount ->
                        requestedAccounts
                            .customProducts
                            .flatMap { product -> product.products }
                            .filter { account ->
                                tile.arrangementId == AccountIdResolver.resolve(account)
                            }
                            .map { account ->
                                configuration.accountsScreen.generalMapper().map(
                                    account,
                                    configuration.accountNumberMasked
                                )
                            }
                }
            }
            .flatten()
            .toList()
        return resolvedAccounts.firstOrNull()
    }

    companion object {
        @Deprecated(
            message = "Use AccountTilesState.MAX_ITEMS_IN_SECTION value",
            replaceWith = ReplaceWith("AccountTilesState.MAX_ITEMS_IN_SECTION"),
        )
        /**
         * load still reads this value as its query limit, while the deprecation points other
         * callers to AccountTilesState.MAX_ITEMS_IN_SECTION.
         */
        public const val DEFAULT_TILE_TRANSACTIONS_SIZE = 5
    }
}
