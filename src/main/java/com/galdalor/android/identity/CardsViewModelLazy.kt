/*
 * Lazily supplies a view model to a fragment. Each call first gets the shared cards management
 * journey view model through a store provider built from the fragment. It then asks that view
 * model's scope to resolve a TravelNoticeViewModel.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

// Resolves the view model from the scope held by the shared cards management journey view model.
class CardsViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parametersProvider: (() -> DefinitionParameters)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelProvider = CardsManagementViewModelStoreProvider(fragment)
        val cardsManagementJourneyViewModelLazy = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            viewModelProvider
        )

        // The qualifier and parameter provider are passed through unchanged, and the request names
        // the fragment's own view model store.
        val viewModelRequest = ViewModelRequest(
            TravelNoticeViewModel::class,
            qualifier,
            parametersProvider,
            viewModelStore = fragment.viewModelStore
        )

        return cardsManagementJourneyViewModelLazy.value.scope.resolveViewModel(viewModelRequest)
    }
}
