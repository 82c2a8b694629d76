/*
 * Holds one quick-action provider for each product type and is built through a DSL builder. Any
 * provider left null on the builder is replaced by a default built from shared button models in
 * quickActionButtons. Those models are grouped into ordered lists, and the order of each list sets
 * the order of its actions. Callers set only the providers they want to replace, and
 * productActionMapper returns a set in which every provider is present.
 */
package com.galdalor.android.identity

/**
 * The private constructor sends ordinary creation through Builder.build, which replaces every null
 * provider with a default.
 */
data class ProductActionMapper private constructor(
    val customProductsQuickActionsProvider: ItemSource,
    val currentAccountsQuickActionsProvider: ItemSource,
    val savingsAccountsQuickActionsProvider: ItemSource,
    val termDepositsQuickActionsProvider: ItemSource,
    val loansQuickActionsProvider: ItemSource,
    val extraLoanInfoQuickActionsProvider: ItemSource,
    val loanCombinationQuickActionsProvider: LoanCombinationQuickActionsProvider,
    val childLoanCombinationQuickActionsProvider: LoanCombinationQuickActionsProvider,
    val creditCardsQuickActionsProvider: ItemSource,
    val debitCardsQuickActionsProvider: ItemSource,
    val investmentAccountsQuickActionsProvider: ItemSource
) {

    class Builder {

        /**
         * A provider that is still null when build runs means the default for that product type is
         * used.
         */
        var customProductsQuickActionsProvider: ItemSource? = null
        var currentAccountsQuickActionsProvider: ItemSource? = null
        var savingsAccountsQuickActionsProvider: ItemSource? = null
        var termDepositsQuickActionsProvider: ItemSource? = null
        var loansQuickActionsProvider: ItemSource? = null
        var extraLoanInfoQuickActionsProvider: ItemSource? = null
        /**
         * The two loan-combination providers have their own type and take their defaults from
         * dedicated functions rather than from the button lists.
         */
        var loanCombinationQuickActionsProvider: LoanCombinationQuickActionsProvider? = null
        var childLoanCombinationQuickActionsProvider: LoanCombinationQuickActionsProvider? = null
        var creditCardsQuickActionsProvider: ItemSource? = null
        var debitCardsQuickActionsProvider: ItemSource? = null
        var investmentAccountsQuickActionsProvider: ItemSource? = null

        /**
         * build reads this value only when it is called, so assigning it anywhere in the
         * configuration block restyles every default provider.
         */
        var quickActionButtons: QuickActionButtons = quickActionButtons { }

        fun build(): ProductActionMapper {
            // The lists are rebuilt on each build from the current buttons. For example, the
            // credit card default shows unlink, pay, details and statements, in that order.
            val detailsStatementsList = listOf(
                quickActionButtons.detailsButtonModel,
                quickActionButtons.statementsButtonModel
            )
            // This is the second list for every list-based default. Only the first list changes
            // with the product type.
            val detailsTransferList = listOf(
                quickActionButtons.detailsButtonModel,
                quickActionButtons.transferButtonModel
            )
            val cashAdvanceDetailsStatementsList = listOf(
                quickActionButtons.cashAdvanceButtonModel,
                quickActionButtons.detailsButtonModel,
                quickActionButtons.statementsButtonModel
            )
            val unlinkPayDetailsStatementsList = listOf(
                quickActionButtons.unlinkButtonModel,
                quickActionButtons.payButtonModel,
                quickActionButtons.detailsButtonModel,
                quickActionButtons.statementsButtonModel
            )
            val loanAdvanceMoreDetailsStatementsList = listOf(
                quickActionButtons.loanAdvanceButtonModel,
                quickActionButtons.moreButtonModel,
                quickActionButtons.detailsButtonModel,
                quickActionButtons.statementsButtonModel
            )
            // Current and savings accounts share the account provider, which also receives
            // quickActionButtons itself. Extra loan info uses the loan provider, and every other
            // list-based default uses the static provider.
            return ProductActionMapper(
                customProductsQuickActionsProvider = customProductsQuickActionsProvider
                    ?: staticQuickActionsProvider(
                        detailsStatementsList,
                        detailsTransferList
                    ),
                currentAccountsQuickActionsProvider = currentAccountsQuickActionsProvider
                    ?: accountQuickActionsProvider(
                        cashAdvanceDetailsStatementsList,
                        detailsTransferList,
                        quickActionButtons
                    ),
                savingsAccountsQuickActionsProvider = savingsAccountsQuickActionsProvider
                    ?: accountQuickActionsProvider(
                        cashAdvanceDetailsStatementsList,
                        detailsTransferList,
                        quickActionButtons
                    ),
                termDepositsQuickActionsProvider = termDepositsQuickActionsProvider
                    ?: staticQuickActionsProvider(
                        detailsStatementsList,
                        detailsTransferList
                    ),
                loansQuickActionsProvider = loansQuickActionsProvider
                    ?: staticQuickActionsProvider(
                        detailsStatementsList,
                        detailsTransferList
                    ),
                extraLoanInfoQuickActionsProvider = extraLoanInfoQuickActionsProvider
                    ?: loanQuickActionsProvider(
                        loanAdvanceMoreDetailsStatementsList,
                        detailsTransferList
                    ),
                loanCombinationQuickActionsProvider = loanCombinationQuickActionsProvider ?: defaultLoanCombinationQuickActionsProvider(),
                childLoanCombinationQuickActionsProvider = childLoanCombinationQuickActionsProvider ?: defaultChildLoanCombinationQuickActionsProvider(),
                creditCardsQuickActionsProvider = creditCardsQuickActionsProvider
                    ?: staticQuickActionsProvider(
                        unlinkPayDetailsStatementsList,
                        detailsTransferList
                    ),
                debitCardsQuickActionsProvider = debitCardsQuickActionsProvider
                    ?: staticQuickActionsProvider(
                        detailsStatementsList,
                        detailsTransferList
                    ),
                investmentAccountsQuickActionsProvider = investmentAccountsQuickActionsProvider
                    ?: staticQuickActionsProvider(
                        detailsStatementsList,
                        detailsTransferList
                    )
            )
        }
    }
}

/**
 * The block runs on a fresh builder, so a call such as productActionMapper {
 * loansQuickActionsProvider = p } replaces only the loans provider.
 */
fun productActionMapper(block: ProductActionMapper.Builder.() -> Unit): ProductActionMapper =
    ProductActionMapper.Builder().apply(block).build()
