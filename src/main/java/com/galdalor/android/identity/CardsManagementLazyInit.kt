/*
 * Each time this function object is invoked, it obtains the CardsManagementJourneyViewModel
 * through a view-model lazy backed by CardsManagementViewModelStoreProvider. It then asks that
 * view model's scope for a CardsManagementJourneyDependency, passing the stored qualifier and
 * producer along.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementLazyInit(
    private val fragment: Fragment,
    private val ownerProducer: Qualifier,
    private val factoryProducer: () -> Any
) : () -> CardsManagementJourneyDependency {

    // Resolves the dependency from the scope held by the shared journey view model.
    override fun invoke(): CardsManagementJourneyDependency {
        // A new lazy is built on every call, so the store provider decides which ViewModelStore is
        // used; reading value creates the view model only when that store has none yet.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider(fragment)
        ).value
            .scope
            .get(CardsManagementJourneyDependency::class, ownerProducer, factoryProducer)
    }
}
