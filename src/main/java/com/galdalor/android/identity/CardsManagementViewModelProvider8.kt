/*
 * Acts as a no-argument function that fetches the journey view model from
 * CardsManagementJourneyStoreProducer's store and resolves CardsManagementViewModel with the given
 * qualifier and parameters.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider8(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> CardsManagementViewModel {
    override fun invoke(): CardsManagementViewModel {
        // Resolves through the view model's koin, not its scope as the other providers do.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementJourneyStoreProducer(fragment)
        ).value.koin.get(CardsManagementViewModel::class, qualifier, parametersProducer)
    }
}
