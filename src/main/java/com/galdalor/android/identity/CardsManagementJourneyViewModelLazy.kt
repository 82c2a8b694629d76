package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves [T] from the scope of the [CardsManagementJourneyViewModel].
 */
internal inline fun <reified T : Any> Fragment.cardsManagementJourneyViewModel(qualifier: TextSource? = null, noinline parameters: ParametersDefinition? = null): () -> Any = {
    createViewModelLazy(CardsManagementJourneyViewModel::class, CardsManagementViewModelStoreProvider(this))
        .value
        .scope
        .get(T::class, qualifier, parameters)
}
