package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the account statements journey: definitions declared in
 * `scope<AccountStatementsJourneyScope>` (the journey's own, and the app's AccountStatementApi) live as long as
 * that journey's scope. KoinAppModule and DependencyModule called it AccountStatementsJourneyContract.
 */
interface AccountStatementsJourneyScope
