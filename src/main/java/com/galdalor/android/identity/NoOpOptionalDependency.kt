package com.galdalor.android.identity

/**
 * The shared OptionalDependency when the host binds none (AccountsAndTransactionsJourneyScopeImpl.ScopedOptionalFactory):
 * OptionalDependency declares no members.
 */
object NoOpOptionalDependency : OptionalDependency
