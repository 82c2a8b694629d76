package com.galdalor.android.identity

/**
 * Instances come only from Builder, since the constructor is private. Each field maps one product
 * type to its usage representation for a given configuration.
 */
data class AccountUsageRepresentationUiDataMapper private constructor(
    val customProductsUsageRepresentationProvider: Resolver3,
    val currentAccountsUsageRepresentationProvider: Resolver3,
    val savingsAccountsUsageRepresentationProvider: Resolver3,
    val termDepositsUsageRepresentationProvider: Resolver3,
    val loansUsageRepresentationProvider: Resolver3,
    val extraLoanInfoUsageRepresentationProvider: Resolver3,
    val creditCardsUsageRepresentationProvider: Resolver3,
    val debitCardsUsageRepresentationProvider: Resolver3,
    val investmentAccountsUsageRepresentationProvider: Resolver3
) {

    /**
     * Every provider has a default, so build() succeeds even if no property is set. Override only
     * the product types that need their own mapping.
     */
    class Builder {

        /**
         * This default does no mapping itself. It forwards to the same provider on the mapper held
         * by the configuration passed at resolve time, so that configuration's mapper decides the
         * result.
         */
        var customProductsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.customProductsUsageRepresentationProvider.resolve(product, configuration)
        }

        var currentAccountsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.currentAccountsUsageRepresentationProvider.resolve(product, configuration)
        }

        var savingsAccountsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.savingsAccountsUsageRepresentationProvider.resolve(product, configuration)
        }

        /**
         * Term deposits are typed as InvestmentAccount, while investment accounts below use
         * InvestmentAccount2.
         */
        var termDepositsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.termDepositsUsageRepresentationProvider.resolve(product, configuration)
        }

        var loansUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.loansUsageRepresentationProvider.resolve(product, configuration)
        }

        var extraLoanInfoUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.extraLoanInfoUsageRepresentationProvider.resolve(product, configuration)
        }

        var creditCardsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.creditCardsUsageRepresentationProvider.resolve(product, configuration)
        }

        var debitCardsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.debitCardsUsageRepresentationProvider.resolve(product, configuration)
        }

        /**
         * Uses InvestmentAccount2, a different model type from the InvestmentAccount used for term
         * deposits.
         */
        var investmentAccountsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.investmentAccountsUsageRepresentationProvider.resolve(product, configuration)
        }

        /**
         * Property values are read at this point. Changing the builder afterwards does not affect
         * the mapper already returned.
         */
        fun build(): AccountUsageRepresentationUiDataMapper {
            return AccountUsageRepresentationUiDataMapper(
                customProductsUsageRepresentationProvider = customProductsUsageRepresentationProvider,
                currentAccountsUsageRepresentationProvider = currentAccountsUsageRepresentationProvider,
                savingsAccountsUsageRepresentationProvider = savingsAccountsUsageRepresentationProvider,
                termDepositsUsageRepresentationProvider = termDepositsUsageRepresentationProvider,
                loansUsageRepresentationProvider = loansUsageRepresentationProvider,
                extraLoanInfoUsageRepresentationProvider = extraLoanInfoUsageRepresentationProvider,
                creditCardsUsageRepresentationProvider = creditCardsUsageRepresentationProvider,
                debitCardsUsageRepresentationProvider = debitCardsUsageRepresentationProvider,
                investmentAccountsUsageRepresentationProvider = investmentAccountsUsageRepresentationProvider
            )
        }
    }
}

/**
 * Builds a [AccountUsageRepresentationUiDataMapper] from the defaults, changed by [initializer].
 */
fun AccountUsageRepresentationUiDataMapper(initializer: AccountUsageRepresentationUiDataMapper.Builder.() -> Unit): AccountUsageRepresentationUiDataMapper =
    AccountUsageRepresentationUiDataMapper.Builder().apply(initializer).build()
