/*
 * Supplies a CardsManagementTarget for a fragment. invoke gets the cards journey view model
 * through CardsJourneyViewModelStoreProvider, then resolves the target from that view model's Koin
 * scope with the given qualifier and parameters.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ViewModelInjection(
    private val fragment: Fragment,
    private val storeProducer: Qualifier,
    private val extrasProducer: ParametersDefinition,
) : () -> Any {
    override fun invoke(): Any {
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsJourneyViewModelStoreProvider(fragment)
        ).value.let { journeyViewModel ->
            with(journeyViewModel.scope) {
                get<CardsManagementTarget>(storeProducer, extrasProducer)
            }
        }
    }
}
