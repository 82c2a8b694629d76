/*
 * Supplies a NavigationCallback on demand by resolving it from the Koin scope of the
 * CardsManagementJourneyViewModel tied to the given fragment, using the stored qualifier and
 * parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider15(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parameters: ParametersDefinition?
) : Function0<NavigationCallback> {

    override fun invoke(): NavigationCallback {
        // Each invoke builds a new view model lazy and resolves again; reading value obtains the
        // view model from the store given by CardsManagementViewModelStoreLazy.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreLazy(fragment)
        ).value.scope.get(NavigationCallback::class, qualifier, parameters)
    }
}
