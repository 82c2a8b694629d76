package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Names the pockets journey's own definitions (its navigators and view models) in Koin, so that they stand apart from
 * another journey's of the same type.
 */
object PocketsJourneyScope {
    val qualifier: Qualifier = named("PocketsJourneyScope")
}
