package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Creates the initializer that resolves [CardsManagementViewModel] in the scope of the
 * [CardsManagementJourneyViewModel] shared with [fragment].
 */
internal fun cardsManagementViewModelInitializer(
    fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
): () -> ViewModel = {
    val coordinator = fragment.createViewModelLazy(
        CardsManagementJourneyViewModel::class,
        CardsManagementOwnerProducer(fragment),
    )
    val params = ViewModelParams(
        viewModelClass = CardsManagementViewModel::class,
        qualifier = qualifier,
        parameters = parameters,
        viewModelStore = fragment.viewModelStore,
    )
    createViewModel(coordinator.value.scope, params)
}
