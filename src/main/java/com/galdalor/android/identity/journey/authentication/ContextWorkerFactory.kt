/*
 * Creates a context worker from the Android context registered with Koin, which must have been
 * supplied when Koin was started.
 */
package com.galdalor.android.identity.journey.authentication

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContextWorkerFactory : (Scope, DefinitionParameters) -> ContextWorker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ContextWorker(context = scope.androidContext())
}
