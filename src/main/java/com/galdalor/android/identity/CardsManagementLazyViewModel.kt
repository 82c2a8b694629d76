/*
 * Resolves a CardsManagementConfiguration from the Koin scope of the fragment's
 * CardsManagementJourneyViewModel. It works as a function object that callers invoke on demand.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class CardsManagementLazyViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Any? {

    /**
     * Each call builds a new lazy and reads its value at once, so the view model comes from the
     * store supplied by CardsManagementViewModelStoreProvider. The qualifier and parameters pass
     * straight through to the scope lookup.
     */
    override fun invoke(): CardsManagementConfiguration {
        return fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider(fragment)
        ).value.scope.get(
            CardsManagementConfiguration::class,
            qualifier,
            parameters
        )
    }
}
