/*
 * Sends a screen-view event through the tracker each time an observed lifecycle reaches ON_START,
 * using screenName and the fixed value "business_workspaces". Nothing is reported until a caller
 * hands a Lifecycle to observeLifecycle. A null tracker or a blank screen name only writes
 * warnings to the log.
 */
package com.galdalor.android.business.journey.workspaces.viewmodel

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.galdalor.android.identity.CacheInterceptor
import com.galdalor.android.identity.DataRepository
import com.galdalor.android.identity.EntitlementsWorkspacesViewModel
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.ScreenViewEvent
import org.koin.core.component.KoinComponent

open class ObservabilityEnabledViewModel(
    private val tracker: PayloadSerializer?,
    private val screenName: String,
    entitlementsUseCase: CacheInterceptor,
    workspacesUseCase: DataRepository
) : EntitlementsWorkspacesViewModel(
    entitlementsUseCase, workspacesUseCase
), KoinComponent {

    private val analyticsLifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun trackScreenView() {
            // This check only warns; the safe call below then skips sending, so a missing tracker
            // never throws.
            if (tracker == null) {
                Log.w("Tracker", "Tracker is null. Please check your dependency injection setup!")
            }
            if (screenName.isBlank()) {
                Log.w("Tracker", "Screen name is blank")
            } else {
                tracker?.onStateChanged(viewModelScope, ScreenViewEvent(screenName, "business_workspaces"))
            }
        }
    }

    /**
     * Every ON_START of the given lifecycle triggers a report, so a screen coming back to the
     * foreground is counted again.
     */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(analyticsLifecycleObserver)
    }
}
