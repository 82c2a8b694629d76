package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/**
 * Qualifier of the accounts and transactions journey instance that is launched without a tile
 * name. JourneyKoinModule2 registers the journey's use cases under it, next to the unqualified and
 * the tile-named ("AccountsTile", "TotalBalanceTile", ...) definitions.
 */
object QualifierFactory {
    private val defaultInstance: Qualifier = StringQualifier("AccountsAndTransactionsJourney:DEFAULT_INSTANCE")

    @JvmStatic
    fun create(): Qualifier = defaultInstance
}
