/*
 * Lazily resolves a CardsManagementJourneyDependency from the Koin scope owned by the
 * cards-management journey view model, so callers get it from a plain function call. invoke first
 * obtains the view model, then asks its scope for the dependency using the given qualifier and
 * parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal class CardsManagementJourneyDependencyInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
) : () -> Any {

    override fun invoke(): Any {
        // The store producer picks the ViewModelStore, so calls that resolve to the same store
        // share one journey view model and therefore one scope.
        val storeProducer = CardsManagementViewModelStoreProvider(fragment)
        val journeyViewModel: CardsManagementJourneyViewModel =
            fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, storeProducer).value
        // Resolves the instance from the journey view model's scope.
        @Suppress("UNCHECKED_CAST")
        return journeyViewModel.scope.get(CardsManagementJourneyDependency::class, qualifier, parameters as ParametersDefinition?)
    }
}
