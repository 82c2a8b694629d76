package com.galdalor.android.identity

import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorScrollView
import com.galdalor.android.retail.journey.locale_selector.change.ChangeLocaleScreen
import kotlinx.coroutines.CoroutineScope

class ChangeLocaleCollector(
    private val screen: ChangeLocaleScreen,
    private val view: LocaleSelectorScrollView
) {

    /**
     * Suspends for as long as the state flow keeps emitting.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val observabilityViewModelOf = screen.getObservabilityViewModelOf()
        // Each emitted state is handed to a LocaleSelectorUpdater for the view.
        val flagState = observabilityViewModelOf.uiState()
        // Update the view with every emitted state
        flagState.collect(
            LocaleSelectorUpdater(view)
        )
    }
}
