/*
 * Resolves a NavigationAction from the Koin scope of the cards management journey view model,
 * using the fragment, qualifier and parameters given at construction.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) {

    operator fun invoke(): NavigationAction {
        // Supplies the ViewModelStore that holds the journey view model
        val storeProducer = CardsManagementViewModelStoreProvider(fragment)

        val viewModelLazy = fragment
            .createViewModelLazy(
                CardsManagementJourneyViewModel::class,
                storeProducer
            )

        // Reading value creates the view model in the supplied store, or reuses the one already
        // there, so each call resolves from that view model's scope.
        val cardsManagementViewModel = viewModelLazy.value
        val scope = cardsManagementViewModel.scope

        // A null qualifier or parameters function selects the default definition with no extra
        // parameters.
        return scope.get(NavigationAction::class, qualifier, parameters)
    }
}
