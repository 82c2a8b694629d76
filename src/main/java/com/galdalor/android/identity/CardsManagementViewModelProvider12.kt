/*
 * Acts as a lazy factory. Each invoke obtains the fragment's CardsManagementJourneyViewModel,
 * built by CardsManagementStoreProvider, and resolves a NavigationAction4 from that view model's
 * scope with the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

public class CardsManagementViewModelProvider12(
    private val fragment: Fragment,
    private val viewModelQualifier: Qualifier?,
    private val extrasProducer: ParametersDefinition?,
) : () -> Any {

    override fun invoke(): Any =
        fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, CardsManagementStoreProvider(fragment))
            .value
            .scope
            .get(NavigationAction4::class, viewModelQualifier, extrasProducer)
}
