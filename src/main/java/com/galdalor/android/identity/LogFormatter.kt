package com.galdalor.android.identity

/**
 * The pockets arrangements use case (JourneyDependencies.pocketsArrangements): lists the accounts a pocket
 * can be funded from.
 */
interface LogFormatter {
    suspend fun getArrangements(): Any
}
