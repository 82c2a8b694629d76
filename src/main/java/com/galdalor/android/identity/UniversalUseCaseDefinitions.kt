package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentUseCase
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase
import org.koin.core.definition.Definition

/**
 * Builds the [JourneyDependencies] from a block run on its [JourneyDependencies.Builder]; definitions the block
 * does not set keep the builder's defaults.
 */
fun UniversalUseCaseDefinitions(block: JourneyDependencies.Builder.() -> Unit): JourneyDependencies =
    JourneyDependencies.Builder().apply(block).build()

/*
 * The use case DSL of the block. Each definition runs with the resolving Koin scope as receiver and is stored
 * through the builder's setter of the same use case.
 */
fun JourneyDependencies.Builder.accountStatementsUseCase(definition: Definition<PaymentTileProvider>) {
    accountStatements(definition)
}

fun JourneyDependencies.Builder.paymentUseCase(definition: Definition<PaymentUseCase>) {
    payment(definition)
}

fun JourneyDependencies.Builder.paymentAccountsUseCase(definition: Definition<PaymentAccountsUseCase>) {
    paymentAccounts(definition)
}

fun JourneyDependencies.Builder.authenticationUseCase(definition: Definition<AuthenticationUseCase>) {
    authentication(definition)
}

fun JourneyDependencies.Builder.cardsRepository(definition: Definition<ChoiceSource>) {
    cards(definition)
}

fun JourneyDependencies.Builder.accountsUseCase(definition: Definition<AccountsUseCase>) {
    accounts(definition)
}

fun JourneyDependencies.Builder.arrangementsUseCase(definition: Definition<LoanSource>) {
    arrangements(definition)
}

fun JourneyDependencies.Builder.transactionsRepository(definition: Definition<AccountsRepository>) {
    transactions(definition)
}

fun JourneyDependencies.Builder.accountsBannerUseCase(definition: Definition<AccountsBannerUseCase>) {
    accountsBanner(definition)
}

/** The user context (service agreement) use case backs the entitlements definition. */
fun JourneyDependencies.Builder.userContextUseCase(definition: Definition<UserContextSelectorAccessControlUseCase>) {
    entitlements(definition)
}
