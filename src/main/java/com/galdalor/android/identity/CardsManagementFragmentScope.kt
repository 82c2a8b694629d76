/*
 * Looks up the CardsManagementConfiguration in the scope of a CardsManagementJourneyViewModel,
 * using the given qualifier and parameters. The view model is kept in the fragment's own view
 * model store, so it and its scope last as long as that fragment and are not shared with other
 * fragments.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

internal class CardsManagementFragmentScope(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> DefinitionParameters)?,
) : () -> Any {
    override fun invoke(): Any {
        val scopeProvider = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            { fragment.viewModelStore }
        ).value.scope
        return scopeProvider.get(CardsManagementConfiguration::class, qualifier, ownerProducer)
    }
}
