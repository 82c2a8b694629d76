package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal inline fun <reified T : Any> Fragment.cardsScope(
    qualifier: Qualifier? = null,
    noinline factory: ParametersDefinition? = null,
): Lazy<T> {
    return lazy {
        // Resolved only on first access, with the view model scoped to this fragment's own store.
        val viewModel = createViewModelLazy(CardsManagementJourneyViewModel::class, { viewModelStore }).value
        viewModel.J().get(T::class, qualifier, factory)
    }
}
