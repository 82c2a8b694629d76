/*
 * Resolves a CardsManagementComponent from the Koin scope of the fragment's
 * CardsManagementJourneyViewModel on every invoke, passing on the optional qualifier and
 * parameters factory.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

private class CardsManagementViewModelProvider14(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<CardsManagementComponent> {
    override fun invoke(): CardsManagementComponent {
        // Reading value right away creates or fetches the view model from the store that
        // CardsManagementViewModelStoreProvider supplies, so its scope is ready for the lookup.
        val journeyViewModel = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider(this.fragment)
        ).value
        return journeyViewModel.scope.get(qualifier = qualifier, parameters = parameters)
    }
}
