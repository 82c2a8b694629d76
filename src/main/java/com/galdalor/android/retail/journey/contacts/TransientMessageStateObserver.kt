/*
 * Collects transient messages from a StateFlow through a TransientMessageCollector bound to this
 * observer and a view. As a lifecycle observer, it dismisses any held snackbar on destroy and
 * drops the reference to it.
 */
package com.galdalor.android.retail.journey.contacts

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow
import com.galdalor.android.identity.MessageAction as TransientMessage
import com.galdalor.android.identity.TransientMessageCollector
import com.google.android.material.snackbar.Snackbar

/**
 * [TransientMessageStateObserver] observes, collects [TransientMessage] from [StateFlow] flow
 * using a [TransientMessageCollector] and displays it through
 * a [Snackbar].
 */
internal class TransientMessageStateObserver : LifecycleEventObserver {

    private var snackbar: Snackbar? = null

    /**
     * A StateFlow never completes, so this suspends until the calling coroutine is cancelled.
     */
    suspend fun collectTransientMessages(
        view: View,
        transientMessageStateFlow: StateFlow<TransientMessage?>
    ) {
        transientMessageStateFlow
            .collect(TransientMessageCollector(this, view))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // The snackbar is dismissed only if it is visible, and the field is then cleared
                // so it is not kept past destroy.
                snackbar?.apply { if (isShown) dismiss() }
                snackbar = null
            }

            else -> Unit
        }
    }
}
