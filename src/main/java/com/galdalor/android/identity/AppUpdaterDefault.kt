package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new fetcher per call from dependencies bound to this scope: the remote config client's
 * release status (RemoteConfigFetcher over AnalyticsClient), which the version management init
 * screen waits on. The parameters are ignored.
 */
public object AppUpdaterDefault : Function2<Scope, DefinitionParameters, AsyncResultFetcher> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): AsyncResultFetcher =
        RemoteConfigFetcher.Builder().apply { remoteConfig = scope.get() }.build()
}
