/*
 * Resolves a CardsManagementJourneyDependency from the Koin scope held by the
 * CardsManagementJourneyViewModel, which is read from the store that
 * CardsManagementViewModelStoreProvider supplies for the fragment. Each invoke() repeats that
 * lookup and then asks the scope for the dependency with the stored qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

class CardsManagementScopedInstanceProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : Function0<Any> {

    override fun invoke(): Any {
        val storeProducer = CardsManagementViewModelStoreProvider(fragment)
        val scope =
            fragment.createViewModelLazy(CardsManagementJourneyViewModel::class, storeProducer).value.scope
        // ParametersDefinition is a function type, so this cast is not checked at runtime and a
        // null parameters value passes through as null.
        @Suppress("UNCHECKED_CAST")
        return scope.get(CardsManagementJourneyDependency::class, qualifier, parameters as ParametersDefinition?)
    }
}
