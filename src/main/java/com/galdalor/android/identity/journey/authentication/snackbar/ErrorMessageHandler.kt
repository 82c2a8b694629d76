package com.galdalor.android.identity.journey.authentication.snackbar

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galdalor.android.identity.SnackbarFactory
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.snackbar.Snackbar

/**
 * A lifecycle observer of a snackbar showing service error messages
 *
 * The observer will automatically dismiss the snackbar on [Lifecycle.Event.ON_DESTROY]
 *
 * @property snackbarFactory A [SnackbarFactory] to create a snackbar
 */
internal class ErrorMessageHandler(
    private val snackbarFactory: SnackbarFactory = SnackbarFactory(),
) : LifecycleObserver {

    companion object {

        /**
         * Default duration time in milliseconds after the snackbar dismisses itself
         */
        const val DEFAULT_DURATION_MS = 3000L
    }

    /**
     * These two fields describe the last snackbar shown, and dismissErrorMessage clears them
     * together.
     */
    private var snackbar: Snackbar? = null
    private var lastMessage: CharSequence? = null

    /**
     * Whether the snackbar is showing or not
     *
     * @return true if the snackbar is showing or false otherwise
     */
    fun isShowing() = snackbar?.isShownOrQueued == true

    /**
     * Show a snackbar in a view with a message
     *
     * @param view The root view where to show the snackbar
     * @param message The description message
     */
    fun showMessage(view: View, message: DeferredText) {
        val context = view.context
        showSnackbar(view, message.resolve(context))
    }

    /**
     * Show a snackbar in a view with a message
     *
     * @param view The root view where to show the snackbar
     * @param resolvedMessage The description message
     * @param snackbarDuration The length of time in milliseconds to show the snackbar.
     */
    fun showSnackbar(
        view: View,
        resolvedMessage: CharSequence,
        snackbarDuration: Long? = null,
    ) {
        // A message identical to one already shown or queued is skipped, so repeated errors do not
        // stack duplicate snackbars. A different message always produces a new snackbar.
        if (!isShowing() || resolvedMessage != lastMessage) {
            val snackbar = snackbarFactory.makeSnackbar(view, resolvedMessage).apply {
                // The anchor is optional; a layout without it keeps the snackbar's default
                // position.
                val snackbarAnchorView = view.findViewById<View?>(
                    R.id.authenticationJourney_snackbarAnchor
                )
                if (snackbarAnchorView != null) {
                    anchorView = snackbarAnchorView
                }
                // A null duration keeps the factory's default. The Long is narrowed to the Int
                // that Snackbar takes, and 3000 fits.
                snackbarDuration?.let {
                    duration = it.toInt()
                }
                show()
                lastMessage = resolvedMessage
            }
            this.snackbar = snackbar
        }
    }

    /**
     * Dismiss the snackbar when the observed lifecycle is destroyed
     *
     * @see Lifecycle.Event.ON_DESTROY
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismissErrorMessage() {
        snackbar?.dismiss()
        // Releases the snackbar's reference to the anchor view from the destroyed layout.
        snackbar?.anchorView = null
        lastMessage = null
        snackbar = null
    }

    /**
     * Dismiss the snackbar, showing again the new message
     *
     * @param view The root view where to show the snackbar
     * @param resolvedMessage The description message
     */
    fun replaceMessage(view: View, resolvedMessage: CharSequence) {
        // Dismissing first clears lastMessage, so the duplicate check passes even for the same
        // text and a fresh three second snackbar is shown.
        dismissErrorMessage()
        showSnackbar(view, resolvedMessage, DEFAULT_DURATION_MS)
    }
}
