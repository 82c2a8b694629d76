/*
 * Lets a fragment lazily resolve a T from the scope of the CardsManagementJourneyViewModel kept in
 * its own view-model store.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal inline fun <reified T : Any> Fragment.cardsScope(
    qualifier: Qualifier? = null,
    noinline factory: ParametersDefinition? = null,
): Lazy<T> {
    return lazy {
        // Nothing runs until the lazy is first read, and later reads return that cached result.
        val viewModel = createViewModelLazy(CardsManagementJourneyViewModel::class, { viewModelStore }).value
        viewModel.scope.get(T::class, qualifier, factory)
    }
}
