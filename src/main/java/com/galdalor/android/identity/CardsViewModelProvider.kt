/*
 * Lets a fragment obtain a CardsScreenViewModel through a plain function call: invoking it fetches
 * the journey view model kept in the fragment's own view model store, then asks that view model's
 * scope for the screen view model.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves a [CardsScreenViewModel] from the scope of the cards management journey view model.
 */
class CardsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val extrasProducer: () -> DefinitionParameters
) : () -> CardsScreenViewModel {

    override fun invoke(): CardsScreenViewModel {
        val storeProducer = { fragment.viewModelStore }

        // The store producer ties the journey view model to this fragment, and the qualifier and
        // extras producer pass unchanged into the scope lookup.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            storeProducer,
        ).value.scope
            .get(CardsScreenViewModel::class, qualifier, extrasProducer)
    }
}
