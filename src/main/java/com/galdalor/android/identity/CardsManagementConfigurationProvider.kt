/*
 * Supplies a CardsManagementConfiguration on demand by resolving it from the Koin scope of the
 * fragment's CardsManagementJourneyViewModel, using the qualifier and parameters given at
 * construction.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves the configuration from the scope of the cards management journey view model.
 */
class CardsManagementConfigurationProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.Function0<CardsManagementConfiguration> {
    override fun invoke(): CardsManagementConfiguration {
        // A new lazy is built and read on every call, and CardsManagementStoreLookup supplies the
        // store the view model is taken from.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementStoreLookup(fragment)
        ).value.scope.get(qualifier = qualifier, parameters = parameters)
    }
}
