/*
 * Looks up the CardsManagementConfiguration in the scope of a CardsManagementJourneyViewModel,
 * using the given qualifier and parameters. The view model is kept in the hosting activity's view
 * model store, so fragments of that activity share one instance. requireActivity throws if the
 * fragment is not attached.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class CardsManagementFragmentScopeAlt(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> DefinitionParameters)?,
) : () -> Any {
    override fun invoke(): Any {
        val scopeProvider = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            { fragment.requireActivity().viewModelStore }
        ).value.scope
        return scopeProvider.get(CardsManagementConfiguration::class, qualifier, ownerProducer)
    }
}
