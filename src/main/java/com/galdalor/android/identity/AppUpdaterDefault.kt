package com.galdalor.android.identity

/**
 * Builds a new fetcher per call from dependencies bound to this scope.
 */
public object AppUpdaterDefault : BinaryFunction<Scope, ParametersHolder, RemoteConfigFetcher> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteConfigFetcher {
        return remoteConfigFetcher(AppUpdaterDependencies(scope))
    }
}
