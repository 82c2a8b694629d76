/*
 * Passes the given view and the search view model's transient message state to the screen's
 * transientMessageObserver, which collects those messages.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen
import kotlinx.coroutines.CoroutineScope

// Wrapper for launch/async lambdas passed as suspend functional types
private class ShowTransientMessageSuspendLambda(
    private val screen: ContactSearchScreen,
    private val view: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The observer and the state come from the same screen, while the view is supplied
        // separately.
        screen.transientMessageObserver.collectTransientMessages(
            view,
            screen.viewModel.transientMessageState
        )
    }
}
