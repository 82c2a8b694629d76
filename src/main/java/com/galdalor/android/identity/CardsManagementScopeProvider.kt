/*
 * Resolves a CardsManagementConfiguration from the Koin scope of a
 * CardsManagementJourneyViewModel. The ViewModel is created lazily through the fragment, and its
 * store comes from a CardsManagementViewModelStoreProvider wrapper.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal class CardsManagementScopeProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CardsManagementConfiguration {
    override fun invoke(): CardsManagementConfiguration {
        val owner = CardsManagementViewModelStoreProvider(fragment)
        val cardsManagementJourneyViewModel: CardsManagementJourneyViewModel by fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            owner
        )
        // Reading the delegate here is what first creates or fetches the ViewModel. The caller's
        // qualifier and parameters are forwarded unchanged to the scope lookup.
        return cardsManagementJourneyViewModel.scope.get(
            clazz = CardsManagementConfiguration::class,
            qualifier,
            parameters
        )
    }
}
