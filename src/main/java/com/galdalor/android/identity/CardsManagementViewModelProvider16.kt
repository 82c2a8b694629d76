/*
 * Resolves a CardsManagementViewModel from the Koin scope of a CardsManagementJourneyViewModel,
 * which is created or reused in the store that ParentViewModelStoreProvider4 gives for the
 * fragment.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider16(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parameters: () -> Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val storeProducer = ParentViewModelStoreProvider4(fragment)
        val viewModel = fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, storeProducer)
        // Reading value creates the journey view model on first use, so its scope exists before
        // the lookup.
        val koinScope = viewModel.value.scope
        // The cast only narrows the lambda's declared return type, so parameters must return a
        // Koin ParametersHolder.
        @Suppress("UNCHECKED_CAST")
        return koinScope.get(CardsManagementViewModel::class, qualifier, parameters as ParametersDefinition)
    }
}
