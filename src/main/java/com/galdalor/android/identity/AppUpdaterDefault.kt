package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new fetcher per call from dependencies bound to this scope.
 */
public object AppUpdaterDefault : Function2<Scope, DefinitionParameters, RemoteConfigFetcher> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): RemoteConfigFetcher {
        return remoteConfigFetcher(AppUpdaterDependencies(scope))
    }
}
