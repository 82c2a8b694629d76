package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Creates the initializer that resolves [CardsManagementSecondaryViewModel] in the scope of the
 * [CardsManagementJourneyViewModel] shared with [fragment].
 */
internal fun cardsManagementSecondaryViewModelInitializer(
    fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?,
): () -> ViewModel = {
    val coordinator = fragment.createViewModelLazy(
        CardsManagementJourneyViewModel::class,
        CardsManagementViewModelStoreProvider(fragment),
    )
    val params = ViewModelParams(
        viewModelClass = CardsManagementSecondaryViewModel::class,
        qualifier = qualifier,
        parameters = parameters,
        viewModelStore = fragment.viewModelStore,
    )
    createViewModel(coordinator.value.scope, params)
}
