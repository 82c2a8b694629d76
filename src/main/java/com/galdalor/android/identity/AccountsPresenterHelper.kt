/*
 * Turns an arrangement view's account groups into row models for an accounts list. collectAccounts
 * takes the favorites and non-favorites element lists, and buildItems sends each account, by its
 * product kind string, to one of eight builders. Each builder runs the same chain: convert the DTO
 * to a typed model, make a row item, wrap it in a row config, build the product row, then resolve
 * an accessibility label from that product row. Every factory, the masking flag and the visible
 * types come from the one configuration passed to the constructor, which is the only state the
 * methods share.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType

/**
 * Keeps no mutable state of its own, so each call's output depends only on the configuration and
 * the arguments passed in.
 */
class AccountsPresenterHelper(
    private val accountsAndTransactionsConfiguration: AccountsAndTransactionsConfiguration,
) {

    // Maps each account to its row model by product kind, then keeps only the types the accounts screen shows.
    private fun buildItems(accounts: List<AccountDto>, isFavorite: Boolean = false) =
        accounts.map {
            // Matching is exact string equality against the companion constants. Any value that
            // equals none of the seven listed kinds goes to the general account builder, including
            // GENERAL_ACCOUNT itself and a kind that differs only in case.
            when (it.getProductKindUri()) {
                TERM_DEPOSIT -> createTermDepositItem(it, isFavorite)
                SAVINGS_ACCOUNT -> createSavingsAccountItem(it, isFavorite)
                CREDIT_CARD -> createCreditCardItem(it, isFavorite)
                LOAN -> createLoanItem(it, isFavorite)
                DEBIT_CARD -> createDebitCardItem(it, isFavorite)
                INVESTMENT_ACCOUNT -> createInvestmentAccountItem(it, isFavorite)
                CURRENT_ACCOUNT -> createCurrentAccountItem(it, isFavorite)
                else -> createGeneralAccountItem(it, isFavorite)
            }
        }.filter { accountsAndTransactionsConfiguration.accountsScreen.visibleTypes().contains(it.type) }

    /**
     * The steps run in a fixed order because each one feeds the next. The typed model feeds the
     * row item factory, model and row item form the row config, the product row is built from that
     * config, and the accessibility text block needs the model, this helper and the finished
     * product row.
     */
    private fun createCreditCardItem(
        account: AccountDto,
        isFavorite: Boolean = false,
    ): AccountViewHolderModel {
        // isFavorite is carried into the typed model; buildItems passes true only for accounts
        // from the favorites group.
        val model = account.toCreditCard(isFavorite)
        // Every builder passes the same accountNumberMasked value, so this one configuration flag
        // covers all account kinds.
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.creditCardRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            CreditCardRowConfigBlock(model, rowItem)
        )
        val productRowItem: ProductRowItem = accountsAndTransactionsConfiguration.accountsScreen.creditCardProductRowFactory()
            .create(rowModel)
        // The type set here is what buildItems checks against the screen's visible types. If it
        // named another kind, this row would be kept or dropped by that kind's visibility instead.
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.CreditCard,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .creditCard()
                .resolve(
                    TextConfigBuilder.build(
                        CreditCardTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Follows the same chain as the credit card builder, using the current account factories and
     * text provider. Unlike the other builders, isFavorite has no default here, so every caller
     * must pass it.
     */
    private fun createCurrentAccountItem(
        account: AccountDto,
        isFavorite: Boolean,
    ): AccountViewHolderModel {
        val model = account.toCurrentAccount(isFavorite)
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.currentAccountRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            CurrentAccountRowConfigBlock(model, rowItem)
        )
        val productRowItem: ProductRowItem =
            accountsAndTransactionsConfiguration.accountsScreen.currentAccountProductRowFactory()
                .create(rowModel)
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.CurrentAccount,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .currentAccount()
                .resolve(
                    TextConfigBuilder.build(
                        CurrentAccountTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Follows the same chain as the credit card builder, using the debit card factories, text
     * provider and AccountType.DebitCard.
     */
    private fun createDebitCardItem(
        account: AccountDto,
        isFavorite: Boolean = false,
    ): AccountViewHolderModel {
        val model = account.toDebitCard(isFavorite)
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.debitCardRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            DebitCardRowConfigBlock(model, rowItem)
        )
        val productRowItem: ProductRowItem = accountsAndTransactionsConfiguration.accountsScreen.debitCardProductRowFactory()
            .create(rowModel)
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.DebitCard,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .debitCard()
                .resolve(
                    TextConfigBuilder.build(
                        DebitCardTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Fallback builder. buildItems calls it for every product kind that matches none of its seven
     * constants, so unknown kinds are also shown as general accounts if that type is visible.
     */
    private fun createGeneralAccountItem(
        account: AccountDto,
        isFavorite: Boolean = false,
    ): AccountViewHolderModel {
        val model = account.toGeneralAccount(isFavorite)
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.generalAccountRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            GeneralAccountRowConfigBlock(model, rowItem)
        )
        val productRowItem: ProductRowItem =
            accountsAndTransactionsConfiguration.accountsScreen.generalAccountProductRowFactory()
                .create(rowModel)
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.GeneralAccount,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .generalAccount()
                .resolve(
                    TextConfigBuilder.build(
                        GeneralAccountTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Follows the same chain as the credit card builder, using the investment account factories
     * and text provider.
     */
    private fun createInvestmentAccountItem(
        account: AccountDto,
        isFavorite: Boolean = false,
    ): AccountViewHolderModel {
        val model = account.toInvestmentAccount(isFavorite)
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.investmentAccountRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            InvestmentAccountRowConfigBlock(model, rowItem)
        )
        val productRowItem: ProductRowItem =
            accountsAndTransactionsConfiguration.accountsScreen.investmentAccountProductRowFactory()
                .create(rowModel)
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.InvestmentAccount,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .investmentAccount()
                .resolve(
                    TextConfigBuilder.build(
                        InvestmentAccountTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Follows the same chain as the credit card builder, using the loan factories, text provider
     * and AccountType.Loan.
     */
    private fun createLoanItem(
        account: AccountDto,
        isFavorite: Boolean = false,
    ): AccountViewHolderModel {
        val model = account.toLoan(isFavorite)
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.loanRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            LoanRowConfigBlock(
                model,
                rowItem
            )
        )
        val productRowItem: ProductRowItem = accountsAndTransactionsConfiguration.accountsScreen.loanProductRowFactory()
            .create(rowModel)
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.Loan,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .loan()
                .resolve(
                    TextConfigBuilder.build(
                        LoanTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Follows the same chain as the credit card builder, using the savings account factories and
     * text provider.
     */
    private fun createSavingsAccountItem(
        account: AccountDto,
        isFavorite: Boolean = false,
    ): AccountViewHolderModel {
        val model = account.toSavingsAccount(isFavorite)
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.savingsAccountRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            SavingsAccountRowConfigBlock(model, rowItem)
        )
        val productRowItem: ProductRowItem =
            accountsAndTransactionsConfiguration.accountsScreen.savingsAccountProductRowFactory()
                .create(rowModel)
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.SavingsAccount,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .savingsAccount()
                .resolve(
                    TextConfigBuilder.build(
                        SavingsAccountTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Follows the same chain as the credit card builder, using the term deposit factories and text
     * provider.
     */
    private fun createTermDepositItem(
        account: AccountDto,
        isFavorite: Boolean = false,
    ): AccountViewHolderModel {
        val model = account.toTermDeposit(isFavorite)
        val rowItem =
            accountsAndTransactionsConfiguration.accountsScreen.termDepositRowItemFactory()
                .create(model, accountsAndTransactionsConfiguration.accountNumberMasked)
        val rowModel = RowConfigBuilder.build(
            TermDepositRowConfigBlock(model, rowItem)
        )
        val productRowItem: ProductRowItem =
            accountsAndTransactionsConfiguration.accountsScreen.termDepositProductRowFactory().create(rowModel)
        return AccountViewHolderModel(
            productRowItem = productRowItem,
            type = AccountType.TermDeposit,
            accessibilityLabel = accountsAndTransactionsConfiguration.accountsScreen.accessibilityTextProviders()
                .termDeposit()
                .resolve(
                    TextConfigBuilder.build(
                        TermDepositTextConfigBlock(
                            model,
                            this,
                            productRowItem
                        )
                    )
                ),
        )
    }

    /**
     * Returns at most one group. It returns favorites if that group yields at least one visible
     * item, otherwise non-favorites, otherwise an empty list. Example: two favorite accounts whose
     * type is hidden leave favoriteItems empty, so three visible non-favorites are returned
     * instead. Both groups are converted before the choice is made, so non-favorites are built
     * even when they are then discarded.
     */
    fun collectAccounts(data: ArrangementView): List<Any> {
        // Typed as List<Any>, though this method only adds AccountViewHolderModel items to it.
        val list = mutableListOf<Any>()
        // A missing groups map, a missing favorites key or null elements each give null rather
        // than an empty list. isNullOrEmpty below handles null and empty the same way.
        val favoriteItems =
            data.groups?.get(FAVORITES)?.elements?.let { buildItems(it, true) }
        // Built with the default isFavorite of false.
        val nonFavoriteItems =
            data.groups?.get(NON_FAVORITES)?.elements?.let { buildItems(it) }

        // Favorites win; non-favorites are only used when there are no favorites.
        when {
            !favoriteItems.isNullOrEmpty() -> {
                list.addAll(favoriteItems)
            }

            // Reached only when the favorites branch did not match, so the two groups are never
            // combined.
            !nonFavoriteItems.isNullOrEmpty() -> {
                list.addAll(nonFavoriteItems)
            }
        }
        // A new list on every call, so callers can change it without affecting later results.
        return list
    }

    companion object {
        /**
         * Keys looked up in data.groups; they must equal the group names exactly or that group is
         * treated as absent.
         */
        const val FAVORITES = "favorites"
        const val NON_FAVORITES = "non-favorites"

        /**
         * Product kind strings that buildItems compares against; GENERAL_ACCOUNT is not listed
         * there because the else branch already handles it.
         */
        const val GENERAL_ACCOUNT = "general-account"
        const val CURRENT_ACCOUNT = "current-account"
        const val DEBIT_CARD = "debit-card"
        const val CREDIT_CARD = "credit-card"
        const val INVESTMENT_ACCOUNT = "investment-account"
        const val LOAN = "loan"
        const val SAVINGS_ACCOUNT = "savings-account"
        const val TERM_DEPOSIT = "term-deposit"

        /**
         * String keys named after account fields, kept next to the group and product kind
         * constants.
         */
        const val ACCOUNT_NUMBER = "accountNumber"
        const val CURRENCY = "currency"
        const val DISPLAY_NAME = "displayName"
        const val PRIMARY_BALANCE = "primaryBalance"
        const val PRODUCT_NUMBER = "productNumber"
        const val PRODUCTKIND_URI = "productKindUri"

        /**
         * Balance and card-number field keys, listed separately from the general account fields
         * above.
         */
        const val AVAILABLE_BALANCE = "availableBalance"
        const val BOOKED_BALANCE = "bookedBalance"
        const val CREDIT_CARD_NUMBER = "creditCardAccountNumber"

        const val CURRENT_INVESTMENT_VALUE = "currentInvestmentValue"
    }
}
