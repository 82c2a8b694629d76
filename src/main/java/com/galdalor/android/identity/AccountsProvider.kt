package com.galdalor.android.identity

internal interface AccountsProvider {

    /**
     * The result comes back as a StateBase rather than as an exception; the shown implementation
     * returns Success or Failure.
     */
    suspend fun fetchAccounts(): StateBase
}
