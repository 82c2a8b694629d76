package com.galdalor.android.retail.journey.more

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.ObservabilityConfiguration3
import com.galdalor.android.identity.ScreenViewEvent
import com.galdalor.android.identity.PayloadSerializer

/**
 * Base class implementing the Observability component.
 *
 * @param tracker: A tracker instance (automatically provided via dependency injection)
 *
 * @param observabilityConfiguration: The observability configuration object
 */
open class ObservabilityEnabledViewModel(
    private val tracker: PayloadSerializer?,
    private val observabilityConfiguration: ObservabilityConfiguration3
) : ViewModel() {
    /**
     * A single observer instance is kept, so adding it again to the same Lifecycle is ignored
     * rather than sending duplicate screen views.
     */
    private val analyticsLifecycleObserver = object : LifecycleObserver {
        /**
         * Subscribes to the ON_START event to automatically send out analytics
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun trackScreenView() {
            // A missing tracker only logs a warning, so the screen still works without analytics.
            if (tracker == null) {
                Log.w("Tracker", "Tracker is null. Please check your dependency injection setup!")
                return
            }
            val screenName = observabilityConfiguration.screenName

            // We only want to track if an explicit value for a configuration is provided
            if (screenName.isBlank()) {
                // Blank names are skipped, so no event is sent without an explicit screen name.
                Log.w("Tracker", "Screen name is blank")
                return
            }

            // ON_START fires each time the screen is started again, so every return records
            // another screen view.
            tracker.onStateChanged(
                viewModelScope,
                ScreenViewEvent(screenName, observabilityConfiguration.journey)
            )
        }
    }

    /**
     * If the lifecycle is already started, the observer is brought up to that state at once and
     * tracks immediately.
     */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(analyticsLifecycleObserver)
    }
}
