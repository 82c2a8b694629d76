/*
 * Acts as a no-argument function that, on each call, fetches CardsManagementJourneyViewModel from
 * the store JourneyViewModelStoreProvider gives for the fragment and resolves
 * CardsScopedDependency from that view model's scope.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves a scoped instance from the scope of the [CardsManagementJourneyViewModel] of the given fragment.
 */
internal class CardsManagementScopeProvider2(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> Any)?) : () -> Any {
    override fun invoke(): Any {
        // Function types are erased, so this cast cannot fail. parameters must still return a
        // ParametersHolder, or the failure comes later, when Koin reads them.
        @Suppress("UNCHECKED_CAST")
        return fragment.createViewModelLazy(viewModelClass = CardsManagementJourneyViewModel::class, storeProducer = JourneyViewModelStoreProvider(fragment)).value.scope.get(CardsScopedDependency::class, qualifier, parameters as ParametersDefinition?)
    }
}
