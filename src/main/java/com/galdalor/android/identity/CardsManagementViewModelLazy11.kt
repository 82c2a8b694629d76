/*
 * Resolves a CardsManagementScopedViewModel from the Koin scope held by the fragment's
 * CardsManagementJourneyViewModel, passing along the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelLazy11(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parametersProvider: () -> Any
) : () -> Any {
    /**
     * Each call builds the journey view-model lazy again and reads its value, using the store from
     * CardsManagementViewModelStoreProvider10.
     */
    override fun invoke(): Any {
        // resolve from the scope held by the journey view model
        val journeyScope = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider10(fragment)
        ).value.scope
        // The provider is declared as () -> Any, so it is cast to Koin's ParametersDefinition
        // before the scope lookup.
        @Suppress("UNCHECKED_CAST")
        return journeyScope.get(CardsManagementScopedViewModel::class, qualifier, parametersProvider as ParametersDefinition)
    }
}
