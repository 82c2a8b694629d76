/*
 * Sends analytics through an optional PayloadSerializer: a lifecycle observer reports a screen
 * view each time the registered lifecycle reaches ON_START, and trackLocaleChange reports a chosen
 * locale. Both events carry viewModelScope and names from the ObservabilityConfiguration, and
 * screen views are sent only after registerLifecycleObserver has been called.
 */
package com.galdalor.android.retail.journey.locale_selector

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.LocaleSelectorEvent
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.ScreenViewEvent

internal open class ObservabilityEnabledViewModel(
    private val tracker: PayloadSerializer?,
    private val observabilityConfiguration: ObservabilityConfiguration,
) : ViewModel() {

    private val analyticsLifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun trackScreenView() {
            // A null tracker logs a warning and sends nothing; a blank screenName (empty or
            // whitespace only) also stops the event.
            if (tracker == null) {
                Log.w("Tracker", "Tracker is null. Please check your dependency injection setup!")
                return
            }

            if (observabilityConfiguration.screenName.isBlank()) {
                Log.w("Tracker", "Screen name is blank")
                return
            }

            tracker.onStateChanged(
                viewModelScope,
                ScreenViewEvent(
                    name = observabilityConfiguration.screenName,
                    journey = observabilityConfiguration.journey,
                ),
            )
        }
    }

    /**
     * Unlike the screen view, this event checks no names, and it is skipped without a log when the
     * tracker is null.
     */
    fun trackLocaleChange(locale: String) {
        tracker?.onStateChanged(
            viewModelScope,
            LocaleSelectorEvent(
                observabilityConfiguration.actionName,
                observabilityConfiguration.journey,
                locale,
            ),
        )
    }

    internal fun registerLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(analyticsLifecycleObserver)
    }
}
