/*
 * Supplies a CardsManagementScopedViewModel on each call by fetching the
 * CardsManagementJourneyViewModel from the activity's ViewModelStore and getting the scoped view
 * model from its scope with the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal class CardsManagementViewModelProvider3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: () -> DefinitionParameters
) : () -> CardsManagementScopedViewModel {

    /**
     * Because the activity's store is used, fragments of one activity share one journey view
     * model.
     */
    override fun invoke(): CardsManagementScopedViewModel =
        fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            { fragment.requireActivity().viewModelStore }
        ).value.scope.get(
            CardsManagementScopedViewModel::class,
            qualifier,
            parameters
        )
}
