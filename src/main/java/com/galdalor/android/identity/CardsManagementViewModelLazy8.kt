/*
 * Implements a function type, so callers invoke an instance to get the configuration. Each call
 * builds a fresh store producer and view model lazy for the fragment.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves the [CardsManagementConfiguration] from the scope of the journey view model.
 */
class CardsManagementViewModelLazy8(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> CardsManagementConfiguration {

    override fun invoke(): CardsManagementConfiguration {
        val storeProducer = CardsManagementViewModelStoreProvider8(fragment)

        // The new Lazy is read at once, so every call fetches the view model from its store and
        // resolves the configuration from that view model's Koin scope.
        return fragment.createViewModelLazy(
            viewModelClass = CardsManagementJourneyViewModel::class,
            storeProducer = storeProducer
        ).value.scope.get(qualifier, parameters)
    }
}
