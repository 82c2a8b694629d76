/*
 * Resolves objects from the Koin scope of a CardsManagementJourneyViewModel that is obtained
 * through the fragment's view model machinery. The class reads the CardsManagementConfiguration
 * from that scope, with the store supplied by a CardsStoreProducer. The top-level function returns
 * an initializer that gets the journey view model through a CardsManagementOwnerProducer. It then
 * builds a CardsManagementViewModel from that scope and registers it against the fragment's own
 * store.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class CardsManagementViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<CardsManagementConfiguration> {

    /**
     * A new lazy is built on each call, but its value comes from the producer's store, so an
     * existing journey view model in that store is reused.
     */
    override fun invoke(): CardsManagementConfiguration =
        fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsStoreProducer(fragment),
        ).value.scope.get(CardsManagementConfiguration::class, qualifier, parameters)
}

/**
 * Creates the initializer that resolves [CardsManagementViewModel] in the scope of the
 * [CardsManagementJourneyViewModel] shared with [fragment].
 */
internal fun cardsManagementViewModelInitializer(
    fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?,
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
