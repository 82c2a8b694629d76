/*
 * Bundles nine Resolver3 providers, one per product kind, and each is called with a product and a
 * configuration. The private constructor means instances come only from Builder.build(), usually
 * through the top-level function, which applies an initializer to a fresh Builder and then builds.
 * Every Builder default returns null except extra loan info and credit cards, which delegate to
 * LoanProgressItems' secondary and primary configs.
 */
package com.galdalor.android.identity

/**
 * As a data class, equals and hashCode compare the nine provider references.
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
     * Mutable holder of the nine providers; each var starts at its default and may be reassigned
     * any number of times before build() is called.
     */
    class Builder {

        /**
         * These defaults are those of the configuration's default mapper: no representation, except
         * credit cards and extra loan info, which LoanProgressItems maps.
         */
        var customProductsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            null
        }

        var currentAccountsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            null
        }

        var savingsAccountsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            null
        }

        var termDepositsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            null
        }

        var loansUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            null
        }

        /**
         * Fetches LoanProgressItems' secondary config on every call rather than once, then passes
         * it the same product and configuration.
         */
        var extraLoanInfoUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            LoanProgressItems.getSecondaryConfig().resolve(product, configuration)
        }

        /**
         * Credit cards use the primary config, fetched and resolved on each call in the same way.
         */
        var creditCardsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            LoanProgressItems.getPrimaryConfig().resolve(product, configuration)
        }

        var debitCardsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            null
        }

        var investmentAccountsUsageRepresentationProvider: Resolver3 = Resolver3 { product, configuration ->
            null
        }

        /**
         * Captures the current provider references, so reassigning a Builder var afterwards does
         * not change a mapper already built, and one Builder can build several mappers.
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
