/*
 * Resolves a JourneyViewModel from the Koin scope held by the CardsManagementJourneyViewModel.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementViewModelProvider19(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The journey view model lives in the activity's store, so all fragments of that activity
        // reach the same one and its scope. The JourneyViewModel itself is stored in this
        // fragment's viewModelStore. requireActivity throws if the fragment is not attached.
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            storeProducer = {
                fragment.requireActivity().viewModelStore
            },
        ).value.scope
            .getViewModel(
                ViewModelParams(
                    JourneyViewModel::class,
                    qualifier,
                    parameters,
                    viewModelStore = fragment.viewModelStore
                )
            )
    }
}
