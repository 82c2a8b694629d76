/*
 * Supplies a CardsManagementCoordinator on demand, from the Koin scope held by a
 * CardsManagementJourneyViewModel. Each invoke builds a store provider from the fragment, obtains
 * the view model through it, and then resolves the coordinator by class, qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves [CardsManagementCoordinator] from the scope of [CardsManagementJourneyViewModel].
 */
class CardsManagementViewModelLazy12 (
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val ownerProducer: ParametersDefinition?
) :() -> Any? {

    override fun invoke(): Any? {
        val viewModelStoreProducer = CardsManagementViewModelStoreProvider(fragment)
        // Reading value straight away creates the view model, or fetches it from the store the
        // provider yields, so repeated calls against the same store reuse one instance.
        val viewModel = fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, viewModelStoreProducer).value
        return viewModel.scope.get<CardsManagementCoordinator>(CardsManagementCoordinator::class, qualifier, ownerProducer)
    }
}
