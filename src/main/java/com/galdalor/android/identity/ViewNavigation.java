package com.galdalor.android.identity;

/**
 * A navigation of the accounts and transactions journey (view), bound by the host app or defaulted by the journey scope (AccountsAndTransactionsJourneyScopeImpl.ViewNavigatorFactory). No caller calls a member.
 */
public interface ViewNavigation {
}
