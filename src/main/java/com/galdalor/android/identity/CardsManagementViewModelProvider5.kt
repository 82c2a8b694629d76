/*
 * Provides a CardsManagementScreenViewModel on demand. Each invoke gets the fragment's
 * CardsManagementJourneyViewModel through createViewModelLazy, using
 * CardsManagementViewModelStoreProducer, and then asks that journey view model's scope for the
 * screen view model.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves a [CardsManagementScreenViewModel] from the scope held by the fragment's
 * [CardsManagementJourneyViewModel].
 */
class CardsManagementViewModelProvider5(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProducer(fragment),
        )
        // The qualifier and parameters pass through unchanged. The store given here is the
        // fragment's own, while the scope used for the lookup comes from the journey view model.
        val viewModelParameters = ViewModelParams(
            clazz = CardsManagementScreenViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            viewModelStore = fragment.viewModelStore,
        )

        return owner.value.scope.getViewModel(viewModelParameters)
    }
}
