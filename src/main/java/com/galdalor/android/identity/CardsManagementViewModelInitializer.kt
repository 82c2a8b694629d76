/*
 * Supplies a ViewModel to a fragment. When invoked, it gets the fragment's
 * CardsManagementJourneyViewModel and asks that view model's Koin scope for a
 * PaymentCardViewModel2.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelInitializer(
    private val fragment: Fragment,
    private val viewModelClass: TextSource?,
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The journey view model's store comes from CardsManagementViewModelStoreProvider. The
        // requested view model goes into the fragment's own store, and viewModelClass and
        // factoryProducer are passed through unchanged.
        val viewModel by fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, CardsManagementViewModelStoreProvider(fragment))
        val viewModelRequest = ViewModelParameter(PaymentCardViewModel2::class, viewModelClass, factoryProducer, viewModelStore = fragment.viewModelStore)
        return viewModel.scope.getViewModel(viewModelRequest)
    }

}
