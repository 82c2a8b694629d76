/*
 * Acts as a no-argument function that fetches the journey view model from the activity's store and
 * looks up CardsJourneyScopedDependency through J() with the given qualifier and parameters.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal class CardsManagementViewModelProvider13(
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val parameters: () -> ParametersHolder
) : () -> Any {
    override fun invoke(): Any {
        // The store is the activity's, so every fragment of that activity shares one view model
        // instance.
        val viewModel by fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            { fragment.requireActivity().viewModelStore }
        )
        return viewModel.J().get(CardsJourneyScopedDependency::class, qualifier, parameters)
    }
}
