/*
 * Resolves a TravelDestinationViewModel from the Koin scope held by the fragment's
 * CardsManagementJourneyViewModel, exposed as a function object that does the lookup when invoked.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelLazy10(
    private val fragment: Fragment,
    private val qualifier: WeatherForecastApiConfiguration?,
    private val parameters: () -> Any
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The journey view model comes from the store given by
        // CardsManagementViewModelStoreProvider and is only obtained when its value is read below.
        val journeyViewModel = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider(fragment)
        )
        // parameters must return DefinitionParameters; any other type fails with
        // ClassCastException when Koin calls this lambda.
        val request = ViewModelParameter(
            TravelDestinationViewModel::class,
            qualifier,
            { parameters() as DefinitionParameters },
            viewModelStore = fragment.viewModelStore
        )
        return journeyViewModel.value.scope.getViewModel(request)
    }
}
