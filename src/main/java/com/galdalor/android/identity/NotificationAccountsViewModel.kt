/*
 * Turns the loaded accounts into a flat, ordered list of group headers, accounts and spacer items,
 * and exposes it as LiveData. PagedListViewModel runs the load lambda, which passes any list
 * result through buildAccountItems. The resulting ListData is then mapped by withPositions into
 * display items carrying ListPosition flags. Refresh requests go to that helper, so the exposed
 * LiveData changes only when the helper publishes a new list.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.galdalor.engagementchannels.notifications.AccountsGrouping
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.dto.AccountType
import kotlin.coroutines.CoroutineContext

internal class NotificationAccountsViewModel(
    private val configuration: NotificationsConfiguration,
    private val notificationPreferencesUseCase: PaymentFlowProvider,
    private val accountsUseCase: LoadSource,
    coroutineContext: CoroutineContext = DefaultCoroutineContext,
) : ViewModel(), RefreshableLiveDataSource {

    /**
     * Only list results are reshaped: elements that are not AccountsGroup are dropped by
     * filterIsInstance, and any non-list result is returned untouched for the helper to handle.
     * Nothing is loaded on paging, since loadMoreLambda is empty.
     */
    private val helper = PagedListViewModel(
        listLoadLambda = { accountsUseCase.getAccounts().let { if (it is List<*>) buildAccountItems(it.filterIsInstance<AccountsGroup>()) else it } },
        loadMoreLambda = {},
        coroutineContext = coroutineContext
    )

    /**
     * Derived from helper.list, so positions are recomputed on every emission rather than stored
     * with the items.
     */
    private val list: LiveData<ListData<*>> = Transformations.map(helper.list) {
        it.withPositions()
    }

    override fun getLiveData(): LiveData<ListData<*>> {
        return list
    }

    override fun refresh() {
        helper.refresh()
    }

    override fun stop() {
        helper.loadMore()
    }

    override fun start() {
        helper.retry()
    }

    /**
     * Returns an empty list for a group without accounts, so no header appears without accounts
     * under it. Otherwise it returns the accounts, with the group itself placed first as a header
     * only under ACCOUNT_TYPE grouping.
     */
    private fun buildAccountGroup(accountsGroup: AccountsGroup, grouping: AccountsGrouping): List<Any> {
        val list = mutableListOf<Any>()

        if (accountsGroup.accounts.isNotEmpty()) {
            // If necessary, add 'account type' header before 'accounts' group
            if (grouping == AccountsGrouping.ACCOUNT_TYPE) list.add(accountsGroup)
            list.addAll(accountsGroup.accounts)
        }

        return list
    }

    /**
     * Output order follows the fixed type sequence below, not the order of accountsList. For each
     * displayed type only the first matching group is used, and types missing from
     * configuration.displayedAccounts are skipped.
     */
    @VisibleForTesting
    internal fun buildAccountItems(
        accountsList: List<AccountsGroup>,
        list: List<NotificationPreferences>? = null,
    ): List<Any> {
        var items: MutableList<Any> = mutableListOf()
        // Local helper that takes a nullable group, so a type with no matching group adds nothing.
        // It appends to items directly.
        fun MutableList<Any>.addAll(accountsGroup: AccountsGroup?) {
            accountsGroup ?: return
            val list = buildAccountGroup(accountsGroup, configuration.accountsGrouping)
            items.addAll(list)
        }
        items.apply {
            // Retail

            // display 'Current accounts' group
            if (configuration.displayedAccounts.contains(AccountType.CURRENT_ACCOUNT)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.CURRENT_ACCOUNT
                }
                addAll(group)
            }

            // display 'Savings accounts' group
            if (configuration.displayedAccounts.contains(AccountType.SAVINGS_ACCOUNT)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.SAVINGS_ACCOUNT
                }
                addAll(group)
            }

            // display 'Term deposit accounts' group
            if (configuration.displayedAccounts.contains(AccountType.TERM_DEPOSIT)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.TERM_DEPOSIT
                }
                addAll(group)
            }

            // Loans

            // display 'Loans accounts' group
            if (configuration.displayedAccounts.contains(AccountType.LOAN)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.LOAN
                }
                addAll(group)
            }

            // Cards

            // display 'Credit cards' group
            if (configuration.displayedAccounts.contains(AccountType.CREDIT_CARD)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.CREDIT_CARD
                }
                addAll(group)
            }

            // display 'Debit cards' group
            if (configuration.displayedAccounts.contains(AccountType.DEBIT_CARD)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.DEBIT_CARD
                }
                addAll(group)
            }

            // Wealth

            // display 'Investment accounts' group
            if (configuration.displayedAccounts.contains(AccountType.INVESTMENT_ACCOUNT)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.INVESTMENT_ACCOUNT
                }
                addAll(group)
            }

            // Untyped

            // display 'General accounts' group
            if (configuration.displayedAccounts.contains(AccountType.GENERAL_ACCOUNT)) {
                val group = accountsList.firstOrNull {
                    it.type == AccountType.GENERAL_ACCOUNT
                }
                addAll(group)
            }
        }
        // When preferences are given, each Account becomes an AccountWithPreferences holding its
        // matched preferences, while group headers are kept as they are.
        if (list != null) {
            items = items.map {
                when (it) {
                    is Account -> AccountWithPreferences(it, ArrangementUtils.matchPreferences(list, it.getAccountId()))
                    else -> it
                }
            }.toMutableList()
        }
        // Spacers frame a non-empty list. For example, one header with two accounts gives
        // [EmptyHolder2, SeparatorItem, header, account, account, EmptyHolder2]. An empty result
        // stays empty, with no separator.
        if (items.isNotEmpty()) {
            // display separator
            items.add(0, EmptyHolder2())
            items.add(1, SeparatorItem())
            items.add(EmptyHolder2())
        }
        return items
    }

    /**
     * Pairs an account with its preferences so mapWithPositions can pass both to AccountListItem2.
     */
    data class AccountWithPreferences(val account: Account, val preferences: List<NotificationPreferences>)

    companion object {

        /**
         * If first item is a separator, positions should be adjusted to respect its presence
         */
        private fun ListData<*>.withPositions(): ListData<*> = mapWithPositions(this)

        /**
         * Index 2 is treated as the first content item because buildAccountItems puts two spacer
         * items in front. Accounts count as last at size - 2, just before the trailing spacer. In
         * the six-item example, the header at 2 is first and the account at 4 is last. Any other
         * item type throws UnsupportedOperationException. State, hasMore and firstItemChanged are
         * copied unchanged.
         */
        private fun mapWithPositions(listData: ListData<*>): ListData<*> {
            val list = mutableListOf<Any>()
            list.addAll(listData.data
                .mapIndexed { index, anyItem ->
                    when (anyItem) {
                        is AccountsGroup -> AccountGroupItem(anyItem.name ?: "",
                                position = ListPosition(index, index == 2, index == listData.data.size - 1))
                        is Account -> AccountListItem2(anyItem, ListPosition(index, index == 2,
                                index == listData.data.size - 2))
                        is AccountWithPreferences -> AccountListItem2(anyItem.account, ListPosition(index, index == 2,
                                index == listData.data.size - 2), anyItem.preferences)
                        is SeparatorItem -> SeparatorItem()
                        is EmptyHolder2 -> EmptyHolder2()
                        else -> throw UnsupportedOperationException()
                    }
                })
            return ListData(listData.state, list, listData.hasMore, listData.firstItemChanged)
        }
    }
}
