/*
 * Supplies a view model on demand for a fragment. Each invoke resolves the
 * CardsManagementJourneyViewModel through ParentViewModelStoreProvider, then asks that journey
 * model's Koin scope for a FlightSearchViewModel. The lookup is qualified by factoryParams, and
 * the instance is kept in the fragment's own viewModelStore, so repeated calls on the same
 * fragment reuse it.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelLazy3
    constructor(
        private val fragment: Fragment,
        private val factoryParams: Qualifier,
        private val ownerProducer: () -> LifecycleOwner
    ) :
        Function0<ViewModel> {
            override fun invoke(): ViewModel = fragment.createViewModelLazy(
                CardsManagementJourneyViewModel::class,
                ParentViewModelStoreProvider(fragment)
            ).value.scope.getViewModel(
                ViewModelParameter(FlightSearchViewModel::class, factoryParams, viewModelStore = fragment.viewModelStore)
            )
        }
