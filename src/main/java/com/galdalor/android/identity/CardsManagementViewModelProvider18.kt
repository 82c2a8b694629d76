/*
 * Supplies a ScreenNavigator on demand. It gets the cards management journey view model for the
 * fragment and resolves the navigator from that view model's Koin scope, using the given qualifier
 * and parameters.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CardsManagementViewModelProvider18(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<ScreenNavigator> {
    override fun invoke(): ScreenNavigator {
        // Reading value creates or reuses the view model in the store from the producer, and each
        // invoke repeats this lookup.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProducer(fragment),
        ).value.scope.get<ScreenNavigator>(
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
