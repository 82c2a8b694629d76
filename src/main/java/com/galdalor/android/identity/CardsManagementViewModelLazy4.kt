package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Creates the initializer that resolves a [CardsManagementScopedDependency] from the scope held by
 * the [CardsManagementJourneyViewModel] of [fragment].
 */
internal fun cardsManagementScopedDependency(
    fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?,
): () -> Any = {
    val journeyViewModel = fragment.createViewModelLazy(
        CardsManagementJourneyViewModel::class,
        CardsManagementViewModelStoreProvider(fragment),
    ).value
    journeyViewModel.scope.get(CardsManagementScopedDependency::class, qualifier, parameters)
}
