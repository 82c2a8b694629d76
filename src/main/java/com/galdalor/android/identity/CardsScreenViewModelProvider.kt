/*
 * Resolves a CardsScreenViewModel from the Koin scope of the fragment's
 * CardsManagementJourneyViewModel, which is obtained lazily with a store from
 * CardsManagementStoreProvider and then read at once.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal class CardsScreenViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parameters: Function0<Any>
) : Function0<CardsScreenViewModel> {

    override fun invoke(): CardsScreenViewModel {
        val storeProducer = CardsManagementStoreProvider(fragment)
        val journeyVM = fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, storeProducer).value
        return journeyVM.scope.get(CardsScreenViewModel::class, qualifier) {
            // Parameters already in Koin form are passed on as they are; any other value is
            // wrapped as a single parameter.
            parameters().let { it as? DefinitionParameters ?: parametersOf(it) }
        }
    }
}
