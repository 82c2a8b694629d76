package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Where the contacts journey's view models report a shown screen: the app's analytics
 * ([PayloadSerializer]) gets a contacts screen-view event, as ScreenTracker does.
 */
fun interface Observability {
    fun track(scope: CoroutineScope, screenName: String)

    companion object {
        fun of(serializer: PayloadSerializer?) = Observability { scope, screenName ->
            if (screenName.isNotBlank()) serializer?.onStateChanged(scope, ContactsScreenKt.createContactsScreen(screenName))
        }
    }
}

/** Base of the contacts journey's view models: reports a shown screen to [observability]. */
abstract class ViewModel2(private val observability: Observability) : ViewModel() {

    fun trackScreenView(scope: CoroutineScope, screenName: String) = observability.track(scope, screenName)
}

/** The contact details' name for the journey's view model base. */
typealias ObservabilityViewModel = ViewModel2
