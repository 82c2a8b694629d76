/*
 * Builds a new view-model Lazy for the fragment on each call, using a ViewModelStore from
 * CardsManagementViewModelStoreProvider. It reads that Lazy to get the
 * CardsManagementJourneyViewModel and asks the view model's Koin scope for the dependency. Nothing
 * is cached in this object, so every call repeats the lookup.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

// Resolves a CardsManagementDependency from the scope of the fragment's CardsManagementJourneyViewModel.
class CardsManagementViewModelLazy9(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any {
        val viewModel: Lazy<CardsManagementJourneyViewModel> =
            fragment.createViewModelLazy(
                viewModelClass = CardsManagementJourneyViewModel::class,
                storeProducer = CardsManagementViewModelStoreProvider(fragment))
        val cardsManagementJourneyViewModel = viewModel.value
        val scope = cardsManagementJourneyViewModel.scope
        // The qualifier and parameters go straight to Koin, and either may be null.
        return scope.get<CardsManagementDependency>(qualifier, parameters)
    }
}
