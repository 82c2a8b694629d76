/*
 * Resolves a ResultCallback1 from the scope of the cards-management journey view model each time
 * it is invoked, passing along the given qualifier and parameters.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

private class CardsManagementViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val parameters: () -> Any,
) : () -> Any {

    override fun invoke(): Any {
        // Each call builds a new lazy, but the store hands back the view model it already holds.
        val viewModel = fragment
            .createViewModelLazy(
                viewModelClass = CardsManagementJourneyViewModel::class,
                storeProducer = CardsManagementViewModelStoreProvider(fragment),
            ).value

        return viewModel.scope.get(ResultCallback1::class, qualifier, parameters)
    }
}
