/*
 * When invoked, resolves a CardsManagementDependency from the Koin scope of the fragment's
 * CardsManagementJourneyViewModel, passing the stored qualifier and parameters; the journey view
 * model's store comes from CardsManagementViewModelStoreProvider.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import kotlin.jvm.internal.Lambda

internal class CardsManagementViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val storeProducer = CardsManagementViewModelStoreProvider(fragment)
        // The lazy is read at once through value, so each invoke fetches or creates the journey
        // view model.
        val journeyScope = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            storeProducer
        ).value.scope
        return journeyScope.get(CardsManagementDependency::class, qualifier, parameters)
    }
}
