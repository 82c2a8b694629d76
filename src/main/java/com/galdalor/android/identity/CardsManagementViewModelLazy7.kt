/*
 * Supplies a CardsManagementConfiguration on each invoke by resolving it from the Koin scope of
 * the fragment's CardsManagementJourneyViewModel, passing this object's qualifier and parameters
 * to the scope lookup. The view model comes from the store that
 * CardsManagementViewModelStoreProvider6 yields, so the configuration is tied to that view model's
 * scope.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the cards management configuration from the scope of the journey view model.
 */
internal class CardsManagementViewModelLazy7(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition
) : Lambda<CardsManagementConfiguration>(0), Function0<CardsManagementConfiguration> {

    override fun invoke(): CardsManagementConfiguration {
        val owner: CardsManagementViewModelStoreProvider6 =
            CardsManagementViewModelStoreProvider6(fragment)
        // Reading value at once creates the view model or returns the instance that store already
        // holds; the scope read below is that instance's.
        val viewModel = fragment
            .createViewModelLazy(
                CardsManagementJourneyViewModel::class,
                owner
            ).value
        val scope = viewModel.scope
        return scope.get(
            CardsManagementConfiguration::class,
            this.qualifier,
            this.parameters
        )
    }
}
