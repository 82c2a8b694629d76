package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the accounts and transactions journey: definitions declared in
 * `scope<AccountsAndTransactionsJourneyScope>` live as long as that journey's scope.
 */
interface AccountsAndTransactionsJourneyScope
