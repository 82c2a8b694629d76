package com.galdalor.android.identity;

/**
 * A navigation of the accounts and transactions journey (review), bound by the host app or defaulted by the journey scope (AccountsAndTransactionsJourneyScopeImpl.ReviewNavigatorFactory). No caller calls a member.
 */
public interface ReviewNavigation {
}
