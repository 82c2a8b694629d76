/*
 * Supplies a Navigator3 on demand: each invoke gets the fragment's CardsManagementJourneyViewModel
 * from the store made by CardsManagementViewModelStoreProvider15, then looks up Navigator3 in that
 * view model's scope with the stored qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves a [Navigator3] from the scope of the [CardsManagementJourneyViewModel] of the fragment.
 */
internal class CardsManagementViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {

    override fun invoke(): Any {
        // Delegated with by, so the view model is fetched or created only when it is read on the
        // return line, during invoke.
        val viewModel: CardsManagementJourneyViewModel by fragment.createViewModelLazy(
            viewModelClass = CardsManagementJourneyViewModel::class,
            storeProducer = CardsManagementViewModelStoreProvider15(fragment)
        )
        return viewModel.scope.get(Navigator3::class, qualifier, parameters)
    }
}
