package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Returns a provider that resolves a [Navigable] from the scope of the fragment's
 * [CardsManagementJourneyViewModel].
 */
@Suppress("UNCHECKED_CAST")
internal fun cardsManagementViewModelProvider20(
    fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> Any?)?,
): () -> Navigable = {
    val storeProducer = CardsManagementViewModelStoreProvider(fragment)
    val viewModel = fragment.createViewModelLazy(
        CardsManagementJourneyViewModel::class,
        storeProducer,
    ).value
    viewModel.scope.get(Navigable::class, qualifier, parameters as ParametersDefinition?)
}
