package com.galdalor.android.identity

/**
 * Instances come only from Builder, since the constructor is private. Each field maps one product
 * type to its usage representation for a given configuration.
 */
data class AccountUsageRepresentationUiDataMapper private constructor(
    val customProductsUsageRepresentationProvider: Resolver<GeneralAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val currentAccountsUsageRepresentationProvider: Resolver<CurrentAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val savingsAccountsUsageRepresentationProvider: Resolver<SavingsAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val termDepositsUsageRepresentationProvider: Resolver<InvestmentAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val loansUsageRepresentationProvider: Resolver<LoanProduct, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val extraLoanInfoUsageRepresentationProvider: Resolver<ExtraLoanInfo, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val creditCardsUsageRepresentationProvider: Resolver<CreditCard, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val debitCardsUsageRepresentationProvider: Resolver<DebitCard, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>,
    val investmentAccountsUsageRepresentationProvider: Resolver<InvestmentAccount2, AccountsAndTransactionsConfiguration, AccountUsageRepresentation>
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
        var customProductsUsageRepresentationProvider: Resolver<GeneralAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.customProductsUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        var currentAccountsUsageRepresentationProvider: Resolver<CurrentAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.currentAccountsUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        var savingsAccountsUsageRepresentationProvider: Resolver<SavingsAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.savingsAccountsUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        /**
         * Term deposits are typed as InvestmentAccount, while investment accounts below use
         * InvestmentAccount2.
         */
        var termDepositsUsageRepresentationProvider: Resolver<InvestmentAccount, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.termDepositsUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        var loansUsageRepresentationProvider: Resolver<LoanProduct, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.loansUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        var extraLoanInfoUsageRepresentationProvider: Resolver<ExtraLoanInfo, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.extraLoanInfoUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        var creditCardsUsageRepresentationProvider: Resolver<CreditCard, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.creditCardsUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        var debitCardsUsageRepresentationProvider: Resolver<DebitCard, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.debitCardsUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
        }

        /**
         * Uses InvestmentAccount2, a different model type from the InvestmentAccount used for term
         * deposits.
         */
        var investmentAccountsUsageRepresentationProvider: Resolver<InvestmentAccount2, AccountsAndTransactionsConfiguration, AccountUsageRepresentation> = Resolver { product, configuration ->
            configuration.accountUsageRepresentationUiDataMapper.investmentAccountsUsageRepresentationProvider.resolve(
                model = product,
                resource = configuration
            )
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
