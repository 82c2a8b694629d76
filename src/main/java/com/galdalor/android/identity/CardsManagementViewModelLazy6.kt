/*
 * Obtains the cards management journey view model for a fragment, using the store from
 * CardsManagementViewModelStoreProducer, and resolves a state holder from that view model's Koin
 * scope, passing the caller's qualifier and parameters through unchanged.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves the [CardsManagementStateHolder] from the scope of the [CardsManagementJourneyViewModel].
 */
fun Fragment.cardsManagementViewModel(
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): Any {
    // Reading value resolves the lazy at once, on every call, instead of deferring creation.
    val journeyViewModel = createViewModelLazy(
        CardsManagementJourneyViewModel::class,
        CardsManagementViewModelStoreProducer(this)
    ).value
    // The result is typed Any, so callers must cast it themselves.
    return journeyViewModel.scope.get(
        CardsManagementStateHolder::class,
        qualifier,
        parameters
    )
}
