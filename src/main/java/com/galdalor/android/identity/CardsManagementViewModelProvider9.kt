/*
 * Acts as a no-argument function that fetches the journey view model from
 * CardsManagementViewModelStoreProvider's store and resolves CardsManagementScreenViewModel
 * through J().
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider9(
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val parameters: () -> Any,
) : Function0<CardsManagementScreenViewModel> {
    override fun invoke(): CardsManagementScreenViewModel {
        // The type comes from the reified get's type argument, with qualifier and parameters
        // passed on unchanged.
        return with(
            fragment.createViewModelLazy(
                CardsManagementJourneyViewModel::class,
                CardsManagementViewModelStoreProvider(fragment),
            ).value,
        ) { J().get<CardsManagementScreenViewModel>(qualifier, parameters) }
    }
}
