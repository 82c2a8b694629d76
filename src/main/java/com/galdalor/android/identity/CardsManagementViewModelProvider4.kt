/*
 * When invoked, gets the fragment's CardsManagementJourneyViewModel from the store that
 * CardsManagementViewModelStoreProvider supplies for the same fragment. It then resolves a
 * CardsManagementTarget from that view model's Koin scope.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider4(
    private val fragment: Fragment,
    private val parentProducer: Qualifier?,
    private val viewModelFactory: ParametersDefinition?,
) : () -> CardsManagementTarget {
    override fun invoke(): CardsManagementTarget {
        val parentModel = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider(fragment)
        ).value

        // The qualifier and parameters go straight to Koin, where a null qualifier means an
        // unqualified lookup and a missing definition throws.
        return parentModel
            .scope
            .get(
                CardsManagementTarget::class,
                parentProducer,
                viewModelFactory
            )
    }
}
