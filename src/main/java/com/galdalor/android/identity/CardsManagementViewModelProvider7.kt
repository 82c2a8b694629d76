/*
 * Supplies a value on demand: each call of invoke reads the CardsManagementJourneyViewModel kept
 * in the store given by CardsManagementViewModelStoreProvider for the fragment. It then passes the
 * CardsManagementScopedDependency class, the qualifier and the parameters producer to that view
 * model's scope.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider7(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        val storeProducer = CardsManagementViewModelStoreProvider(fragment)
        // Reading value creates the view model or returns the one already in that store.
        return fragment
            .createViewModelLazy(
                CardsManagementJourneyViewModel::class,
                storeProducer
            ).value.scope.t<CardsManagementScopedDependency>(
                CardsManagementScopedDependency::class,
                qualifier,
                parametersProducer
            )
    }
}
