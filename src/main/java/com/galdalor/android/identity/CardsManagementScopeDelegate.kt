package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [T] from the cards management journey's scope on first read: the scope of the journey view model in the
 * activity's store, the one the card details screen resolves from.
 */
internal inline fun <reified T : Any> Fragment.cardsManagement(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    createViewModelLazy(CardsManagementJourneyViewModel::class, { requireActivity().viewModelStore })
        .value
        .scope
        .get(T::class, qualifier, parameters)
}
