/*
 * Supplies a CardsManagementRouter on demand. It obtains the fragment's
 * CardsManagementJourneyViewModel through a lazy view-model holder, then resolves the router from
 * that view model's Koin scope using the given qualifier and parameters.
 */
package com.galdalor.android.identity

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementRouterProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?
) :
    Function0<CardsManagementRouter> {
    override operator fun invoke(): CardsManagementRouter {
            // A new lazy holder is built on each invoke and read at once through value, so the
            // view model comes from whatever store CardsManagementViewModelStoreProvider supplies
            // for this fragment.
            return fragment.createViewModelLazy(
                CardsManagementJourneyViewModel::class,
                CardsManagementViewModelStoreProvider(fragment)
            )
                .value
                .scope
                .get(
                    qualifier = qualifier,
                    parameters = extrasProducer
                )
    }
}
