/*
 * Builds the screen view model on demand: each call fetches the journey view model from the store
 * that CardsManagementViewModelStoreProvider produces for the fragment, then resolves
 * CardsManagementScreenViewModel from that view model's scope.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import kotlin.jvm.internal.Lambda

/**
 * Resolves the screen view model from the scope held by the journey-wide view model.
 */
public class CardsManagementViewModelProvider21(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val params: (() -> DefinitionParameters)?,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val journeyViewModel = fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsManagementViewModelStoreProvider(fragment),
        ).value
        // The qualifier and params pass through unchanged, and either may be null.
        return journeyViewModel.scope.get(CardsManagementScreenViewModel::class, qualifier, params)
    }
}
