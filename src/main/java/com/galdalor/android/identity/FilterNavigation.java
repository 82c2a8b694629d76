package com.galdalor.android.identity;

/**
 * A navigation of the accounts and transactions journey (filter), bound by the host app or defaulted by the journey scope (AccountsAndTransactionsJourneyScopeImpl.FilterNavigatorFactory). No caller calls a member.
 */
public interface FilterNavigation {
}
