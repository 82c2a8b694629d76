/*
 * Supplies the screen view model on demand by first getting the journey view model, then resolving
 * the screen view model from the journey's scope, kept in the fragment's own store.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel

/**
 * Resolves the screen view model from the scope of the shared [CardsManagementJourneyViewModel].
 */
public class CardsManagementViewModelProvider10(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

  override fun invoke(): ViewModel {
    // The store producer here is not the fragment's own, so the journey view model lives in that
    // store, and reading value below creates it or reuses the stored one.
    val journeyViewModel = fragment.createViewModelLazy(
        CardsManagementJourneyViewModel::class,
        CardsManagementViewModelStoreProvider(fragment),
    )
    val request = ViewModelRequest(
        CardsManagementScreenViewModel::class,
        qualifier,
        parameters,
        viewModelStore = fragment.viewModelStore,
    )
    return resolveViewModel(journeyViewModel.value.scope, request)
  }
}
