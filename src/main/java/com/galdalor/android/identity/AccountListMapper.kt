/*
 * Turns a product, a loan combination or a child loan combination into a container of header quick
 * action buttons. Each public method picks a list of quick action items and a flag, then hands
 * both to buildAccountItems. buildAccountItems filters the items, maps them to button
 * configurations and fills the primary, secondary and third header slots. The flag is true only
 * when the parent handler can handle the product and the account service has an external handler.
 * The lazy fields read the configuration once, on first use.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

internal class AccountListMapper(
    private val configuration: AccountsAndTransactionsConfiguration,
    private val parentScope: ActionHandler? = null
) : DescriptorMapper {

    companion object {
        /**
         * With more than this many items the third slot becomes a "more" button; with exactly
         * three, the third item fills that slot directly.
         */
        const val MAX_NUM_QAB_IN_HEADER = 3
    }

    private val accountService: AccountService by lazy { configProvider.accountService }
    private val configProvider: AccountsAndTransactionsConfiguration by lazy { configuration }
    /**
     * The item list is read once and reused for every product.
     */
    private val accountsProvider: List<QuickActionItem> by lazy { accountService.quickActions.items }
    /**
     * One shared placeholder, with a null icon and an empty title, fills every header slot that
     * has no item.
     */
    private val emptyHeaderProvider: QuickActionButtonConfiguration by lazy {
        QuickActionButtonConfiguration(false, IconResource.Constant(null), DeferredText.Constant(""))
    }
    private val headerMapper: ProductMapping<List<QuickActionItem>> by lazy {
        ProductMapping<List<QuickActionItem>> { accountsProvider }
    }
    private val qabMapper: ProductMapping<Boolean> by lazy {
        // A null parentScope gives false, as does a canHandle that returns false.
        ProductMapping<Boolean> { product -> parentScope?.canHandle(product) == true }
    }

    /**
     * Every product gets the same configured item list, because headerMapper ignores the product.
     */
    override fun createQuickActions(product: Product): ViewQuickActionButtonsContainer =
        buildAccountItems(
            quickActionsFor(product),
            qabMapper.map(product) && accountService.quickActions.externalHandler != null
        )

    /**
     * Loan combinations take their items from the product summary configuration, resolved with the
     * product and the parent handler.
     */
    override fun createLoanCombinationQuickActions(loanCombination: LoanCombination): ViewQuickActionButtonsContainer {
        val params = quickActionParams {
            product = loanCombination.product
            actionHandler = parentScope
        }
        return buildAccountItems(
            configuration.productSummary.quickActions.loanCombinations.resolve(params),
            qabMapper.map(loanCombination.product) && accountService.quickActions.externalHandler != null
        )
    }

    override fun createChildLoanCombinationQuickActions(childLoanCombination: ChildLoanCombination): ViewQuickActionButtonsContainer {
        val params = quickActionParams {
            product = childLoanCombination.product
            actionHandler = parentScope
        }
        return buildAccountItems(
            configuration.productSummary.quickActions.childLoanCombinations.resolve(params),
            qabMapper.map(childLoanCombination.product) && accountService.quickActions.externalHandler != null
        )
    }

    private fun buildAccountItems(base: List<QuickActionItem>, statementsAvailable: Boolean): ViewQuickActionButtonsContainer {
        // Items that rely on an external handler are only kept when one is available
        val primaryItems = ArrayList<QuickActionItem>()
        for (element in base) {
            // An item is dropped only when all four conditions hold. For example, an item that
            // needs an external handler and has no action is dropped when the flag is false,
            // unless it is always shown.
            if (!element.isAlwaysShown && element.action == null && element.needsExternalHandler && !statementsAvailable) continue
            primaryItems.add(element)
        }
        val filtered = ArrayList<QuickActionItem>()
        for (element in primaryItems) {
            // Payment actions are dropped whenever payments are disabled, even always-shown ones.
            val hideInvalid = element.isPaymentAction && !accountService.paymentsEnabled
            if (!hideInvalid) filtered.add(element)
        }

        // Each kept item gets the same four modifiers, in this order.
        val qabItems = filtered.map { item ->
            QuickActionButtonConfiguration(
                icon = item.icon,
                title = item.title,
                modifiers = listOf<QuickActionModifier>(
                    StyleModifier(item.style, configuration),
                    ExternalHandlerModifier(item.needsExternalHandler),
                    AlwaysShownModifier(item.isAlwaysShown),
                    TagModifier(item.tag)
                ),
                action = item.action,
                extras = item.extras
            )
        }

        // The slot index is ignored, so any missing slot gets the placeholder.
        val fallback = { _: Int -> emptyHeaderProvider }
        val primary = qabItems.getOrElse(0, fallback)
        val secondary = qabItems.getOrElse(1, fallback)
        // With five items, slots 0 and 1 are primary and secondary, and "more" opens items 2 to 4.
        // With three items, item 2 is the header item. With two items, that slot gets the
        // placeholder.
        val expansion = if (qabItems.size > MAX_NUM_QAB_IN_HEADER) {
            // Too many actions for the header: a "more" item opens everything from the third one on
            ViewButtonExpansionConfiguration(
                headerItem = QuickActionButtonConfiguration(
                    icon = accountService.quickActions.moreButton.icon,
                    title = accountService.quickActions.moreButton.title
                ),
                expansionItems = qabItems.slice(2..qabItems.lastIndex)
            )
        } else {
            ViewButtonExpansionConfiguration(
                headerItem = qabItems.getOrElse(2, fallback)
            )
        }
        // The container keeps the full filtered list as well as the slot picks.
        val container = ViewQuickActionButtonsContainer(
            qabItems = qabItems,
            primaryItem = primary,
            secondaryItem = secondary,
            expansionConfiguration = expansion
        )
        return container
    }

    private fun quickActionsFor(product: Product): List<QuickActionItem> = headerMapper.map(product)
}
