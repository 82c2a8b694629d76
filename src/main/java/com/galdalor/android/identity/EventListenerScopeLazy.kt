/*
 * Looks up an EventListener4 in the scope of the fragment's CardsManagementJourneyViewModel,
 * passing the qualifier and parameters through; each invoke repeats the lookup.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.DefinitionParameters

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class EventListenerScopeLazy<out T : Any>(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val block: Function0<DefinitionParameters>?
) : Function0<T> {
    override fun invoke(): T {
        val storeProducer = CardsManagementEventStoreOwner(fragment)
        // Reading value fetches the view model from the store the producer supplies, and creates
        // it only if that store holds none.
        val scope = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class, storeProducer
        ).value.scope
        return scope.get(EventListener4::class, qualifier, block)
    }
}
