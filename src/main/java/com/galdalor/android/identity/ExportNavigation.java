package com.galdalor.android.identity;

/**
 * A navigation of the accounts and transactions journey (export), bound by the host app or defaulted by the journey scope (AccountsAndTransactionsJourneyScopeImpl.ExportNavigatorFactory). No caller calls a member.
 */
public interface ExportNavigation {
}
