/*
 * Supplies a CardLimitViewModel that is resolved from the scope of the fragment's
 * CardsManagementJourneyViewModel.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider11(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: (() -> Any?)?
) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        // The lazy journey view model is created only when its value is read below, using a store
        // from CardsManagementViewModelStoreProvider.
        val journeyViewModel = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider(fragment)
        )
        // The request keeps the caller's qualifier and owner producer but uses the fragment's own
        // view model store.
        val request = ViewModelRequest(
            CardLimitViewModel::class,
            qualifier,
            ownerProducer,
            viewModelStore = fragment.viewModelStore
        )
        return getScopedViewModel(journeyViewModel.value.scope, request)
    }
}
