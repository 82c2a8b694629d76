/*
 * Provides a lazily resolved screen view model for a fragment nested in a cards management
 * journey, taking it from the Koin scope held by the journey view model that lives in the parent
 * fragment's store.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

public fun Fragment.cardsManagementJourneyViewModel(
    qualifier: Qualifier? = null,
    parameters: (() -> DefinitionParameters)? = null
): Lazy<CardsManagementScreenViewModel> = lazy {
    // The store is read from the parent fragment, so requireParentFragment throws if this fragment
    // has no parent when the lazy is first read.
    val storeProducer = { requireParentFragment().viewModelStore }
    // the journey view model owns the scope the screen dependency is resolved from
    val journeyViewModelLazy = createViewModelLazy(CardsManagementJourneyViewModel::class, storeProducer)
    val scope: Scope = journeyViewModelLazy.value.scope
    scope.get(CardsManagementScreenViewModel::class, qualifier, parameters)
}
