/*
 * Listens to screen events and handles soft-keyboard requests. A show request focuses the search
 * bar and opens the keyboard, and a hide request closes the keyboard from the screen's view. Other
 * events are ignored.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen
import kotlinx.coroutines.CoroutineScope

internal class SearchFocusLambda(private val screen: ContactSearchScreen) {

    suspend operator fun invoke(scope: CoroutineScope) {
        for (state in ContactSearchScreen.f0(screen).events) {
            if (state is OutStateDisplaySoftKeyboard) {
                when (state.isDisplay) {
                    true -> ContactSearchScreen.d0(screen)?.let { searchBar ->
                        searchBar.requestFocus()
                        searchBar.showKeyboard()
                    }

                    else -> screen.view?.let { view -> discard(view.hideKeyboard()) }
                }
            }
        }
    }
}
