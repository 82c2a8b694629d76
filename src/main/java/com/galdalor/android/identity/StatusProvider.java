package com.galdalor.android.identity;

/**
 * A status provider of the accounts and transactions journey, looked up in the root scope (AccountsAndTransactionsJourneyScopeImpl.ScopedStatusFactory falls back to DefaultStatusProvider). No caller calls a member.
 */
public interface StatusProvider {
}
