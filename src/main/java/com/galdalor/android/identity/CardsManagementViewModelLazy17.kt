/*
 * Resolves a CardsManagementConfiguration from the Koin scope held by the fragment's
 * CardsManagementJourneyViewModel, passing the optional qualifier and parameters on to that
 * scope's get.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelLazy17(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<CardsManagementConfiguration> {
    /**
     * Each invoke builds a new view-model lazy and reads its value at once, with
     * CardsManagementViewModelStoreProvider14 built from the fragment supplying the store.
     */
    override fun invoke(): CardsManagementConfiguration =
        fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider14(fragment)
        )
            .value.scope
            .get(
                CardsManagementConfiguration::class,
                qualifier,
                parameters
            )
}
