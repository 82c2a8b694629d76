/*
 * Acts as a no-argument function that resolves a NavigationCommand from the journey view model's
 * scope, each time it is called.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CardsManagementViewModelProvider6(
    private val parent: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NavigationCommand {
    override fun invoke(): NavigationCommand {
        // The store comes from CardsManagementStoreProducer for the parent fragment, so the view
        // model's lifetime follows that store.
        val vmStoreOwner = CardsManagementStoreProducer(parent)
        val viewModelLazy = parent.createViewModelLazy(CardsManagementJourneyViewModel::class, vmStoreOwner)
        // Reading value creates the view model, or takes the one the store already holds.
        return viewModelLazy.value
            .scope
            .get(NavigationCommand::class, qualifier, parameters)
    }
}
