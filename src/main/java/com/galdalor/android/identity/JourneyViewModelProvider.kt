/*
 * Resolves a TravelNoticeViewModel from the Koin scope of a CardsManagementJourneyViewModel,
 * passing along the given qualifier and parameters producer.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

public class JourneyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val parametersProducer: () -> TravelCountriesViewModel,
) : () -> TravelNoticeViewModel {
    public override fun invoke(): TravelNoticeViewModel {
        val hostFragment = fragment
        val qualifier = qualifier
        val parameters = parametersProducer
        // Reading value creates the journey view model, or returns the existing one, in the store
        // from CardsManagementViewModelStoreProvider12, so the travel notice model comes from that
        // owner's scope.
        val owner = hostFragment.createViewModelLazy(
            viewModelClass = CardsManagementJourneyViewModel::class,
            storeProducer = CardsManagementViewModelStoreProvider12(hostFragment)
        ).value
        // The requested model is registered in this fragment's own store rather than in the
        // journey owner's store.
        val viewModelStore = hostFragment.viewModelStore
        val request = ViewModelParameter(TravelNoticeViewModel::class, qualifier, parameters,
            viewModelStore = viewModelStore)
        return owner.scope.getViewModel(request)
    }
}
