package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * Creates the initializer that resolves a [SharedScopedDependency] from the scope held by the
 * [ScopedJourneyViewModel] of [fragment].
 */
internal fun sharedScopedDependency(
    fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?,
): () -> Any = {
    val journeyViewModel = fragment.createViewModelLazy(
        ScopedJourneyViewModel::class,
        SharedViewModelStoreProducer(fragment),
    ).value
    journeyViewModel.scope.get(SharedScopedDependency::class, qualifier, parameters)
}
