package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The default app updater: a fetcher whose result is the missing-implementation warning, so the update check
 * finds no remote configuration. The remote-config client (RemoteConfigFetcher over AnalyticsClient) replaces
 * it through JourneyDependencies.Builder.appUpdater. The scope and parameters are ignored.
 */
public object AppUpdaterDefault : Function2<Scope, DefinitionParameters, AsyncResultFetcher> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): AsyncResultFetcher =
        object : AsyncResultFetcher {
            override suspend fun awaitResult(): Any =
                UseCaseRegistry.cancelledResult(AppUpdaterDefault::class.java)
        }
}
