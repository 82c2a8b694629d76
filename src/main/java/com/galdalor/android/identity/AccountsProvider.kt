package com.galdalor.android.identity

interface AccountsProvider {

    /**
     * The result comes back as a StateBase rather than as an exception; the shown implementation
     * returns Success or Failure.
     */
    suspend fun fetchAccounts(): StateBase

    /** The accounts that a form can name. */
    class Success(val accounts: List<FormAccount>) : StateBase()

    object Failure : StateBase()
}
