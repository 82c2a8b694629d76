package com.galdalor.android.identity

/**
 * Routes the quick actions of the transactions list. CardJourneyFactory takes it from the Koin
 * scope and hands it, through AccountsAndTransactionsConfigurer and TransactionsConfigurator, to
 * ListConfigurator. No file calls a member of it yet.
 */
interface TransactionsListQuickActionsRouter

/**
 * The router the app registers in Koin for CardJourneyFactory: it carries no behaviour, because no
 * file calls a member of the router.
 */
object DefaultTransactionsListQuickActionsRouter : TransactionsListQuickActionsRouter
