package com.galdalor.android.identity;

/**
 * The journey scope's StatusProvider when the root scope holds none (AccountsAndTransactionsJourneyScopeImpl.ScopedStatusFactory):
 * StatusProvider declares no members.
 */
public final class DefaultStatusProvider implements StatusProvider {
}
