/*
 * Exposes PocketsJourneyScopeImpl's optional feature dependency qualifier as rootScope.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

/**
 * The private constructor allows no instances outside this class.
 */
internal class RootScopeHolder private constructor() {

    val rootScope: Qualifier = PocketsJourneyScopeImpl.OPTIONAL_FEATURE_DEPENDENCY_QUALIFIER
}
