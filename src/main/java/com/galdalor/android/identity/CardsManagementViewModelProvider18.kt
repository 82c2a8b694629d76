package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider18(
    private val fragment: Fragment,
    private val qualifier: TextSource?,
    private val parameters: (() -> HashMap<String, String>)?,
) : Function0<ScreenNavigator> {
    override fun invoke(): ScreenNavigator {
        // The view model comes from the store that CardsManagementViewModelStoreProducer gives for
        // this fragment; each call resolves a ScreenNavigator with the qualifier and parameters.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProducer(fragment),
        ).value.scope.get<ScreenNavigator>(
            identifier = qualifier,
            parameters = parameters,
        )
    }
}
