/*
 * Lazily produces a ScreenEntryViewModel for a fragment. When invoked, it first obtains the
 * CardsManagementJourneyViewModel through a store provider built from the fragment. It then asks
 * that view model's Koin scope for the screen view model, using the given qualifier and
 * parameters, either of which may be null.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import kotlin.jvm.internal.Lambda

/**
 * Resolves the [ScreenEntryViewModel] from the scope of the [CardsManagementJourneyViewModel],
 * keeping it in the view model store of [fragment].
 */
internal class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    /**
     * Each call creates a new lazy for the journey view model and reads its value straight away,
     * so the journey view model is resolved at call time and not when the initializer is
     * constructed.
     */
    override fun invoke(): ViewModel {
        val journeyViewModel = fragment.createViewModelLazy(
            viewModelClass = CardsManagementJourneyViewModel::class,
            storeProducer = CardsManagementStoreProvider(fragment),
        )
        val viewModelParameter = ViewModelParameter(
            ScreenEntryViewModel::class,
            qualifier,
            parameters,
            viewModelStore = fragment.viewModelStore,
        )
        return journeyViewModel.value.scope.getViewModel(viewModelParameter)
    }
}
