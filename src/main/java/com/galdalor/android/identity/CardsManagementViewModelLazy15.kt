/*
 * Acts as a no-argument function that looks up a CardsManagementConfiguration in the Koin scope
 * owned by the cards-management journey view model, passing the stored qualifier and parameters
 * through to that lookup.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelLazy15(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CardsManagementConfiguration {
    override fun invoke(): CardsManagementConfiguration {
        val owner = CardsManagementViewModelStoreProvider(fragment)
        // Reading value forces the lazy to create the view model, or fetch the existing one, from
        // the store provider built on the line above.
        val viewModel: CardsManagementJourneyViewModel = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            owner
        ).value
        val scope: Scope = viewModel.scope
        return scope.get(CardsManagementConfiguration::class, qualifier, parameters)
    }
}
