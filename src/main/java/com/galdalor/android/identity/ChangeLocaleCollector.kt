/*
 * Collects UI states from the view model returned by screen.getObservabilityViewModelOf and passes
 * each emitted state to a LocaleSelectorUpdater bound to the view. Invoking it suspends for as
 * long as the collection runs.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorScrollView
import com.galdalor.android.retail.journey.locale_selector.change.ChangeLocaleScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ChangeLocaleCollector(
    private val screen: ChangeLocaleScreen,
    private val view: LocaleSelectorScrollView,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val observabilityViewModelOf = screen.getObservabilityViewModelOf()
        val flagState = observabilityViewModelOf.uiState()
        // Update the view with every emitted state
        flagState.collect(
            LocaleSelectorUpdater(view)
        )
    }
}
