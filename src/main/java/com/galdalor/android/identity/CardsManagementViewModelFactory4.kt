/*
 * Resolves a CardsManagementConfiguration from the Koin scope of the
 * CardsManagementJourneyViewModel kept in the parent fragment's ViewModelStore. Child fragments of
 * that parent therefore look it up in one shared journey scope, using the given qualifier and
 * parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelFactory4(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parameters: ParametersDefinition
) : Function0<CardsManagementConfiguration> {
    override fun invoke(): CardsManagementConfiguration {
        val parentFragmentRegistry = { fragment.requireParentFragment().viewModelStore }
        // Reading value at once calls the store lambda. requireParentFragment throws if the
        // fragment has no parent fragment, so invoke must run only after the fragment is attached
        // under one.
        return fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, parentFragmentRegistry).value.scope.get(
            CardsManagementConfiguration::class,
            qualifier,
            parameters
        )
    }
}
