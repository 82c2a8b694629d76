package com.galdalor.android.identity;

/**
 * An optional dependency of the accounts and transactions journey, bound by the host app (AccountsAndTransactionsJourneyScopeImpl.ScopedOptionalFactory falls back to NoOpOptionalDependency). No caller calls a member.
 */
public interface OptionalDependency {
}
