/*
 * Resolves an EventListener from the Koin scope held by a CardsManagementJourneyViewModel, which
 * it obtains through the given fragment and a ViewModel store from
 * CardsManagementViewModelStoreProvider. The optional qualifier and parameters go unchanged to the
 * scope lookup.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * A lambda to get the [EventListener] from the ViewModel scope. The fragment
 * is delegating its [EventListener] from the [CardsManagementJourneyViewModel]
 */
internal class CardsManagementViewModelInitializer2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> EventListener {

    /**
     * Each call builds a new lazy delegate. Instances come from the same provided store, so
     * repeated calls can share one ViewModel.
     */
    override fun invoke(): EventListener {
        val cardManagementViewModel by fragment.createViewModelLazy(
            viewModelClass = CardsManagementJourneyViewModel::class,
            storeProducer = CardsManagementViewModelStoreProvider(fragment),
        )
        // Reading the delegate here first fetches or creates the ViewModel. Koin's get throws if
        // the scope has no matching EventListener definition.
        return cardManagementViewModel.scope.get(
            clazz = EventListener::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
