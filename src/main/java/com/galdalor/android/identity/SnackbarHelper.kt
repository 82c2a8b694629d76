/*
 * Shows and dismisses snackbars for a screen whose root view is held only weakly, and tracks at
 * most one snackbar at a time. show resolves the text against the first CoordinatorLayout under
 * the root view, or against the root itself, and builds the snackbar with an optional action.
 * showSnackbar dismisses the tracked snackbar before it shows the new one. Nothing is shown once
 * the root view has been collected.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.allViews
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

class SnackbarHelper(private val rootViewRef: WeakReference<View>) {
    private var snackbarRef: WeakReference<Snackbar>? = null

    fun show(message: DeferredText, action: CancelAction? = null) {
        val snackbar = makeSnackbarFromText(message, action) ?: return
        showSnackbar(snackbar)
    }

    fun dismiss() {
        snackbarRef?.let {
            // If the snackbar has already been collected, the stale reference stays set until the
            // next showSnackbar replaces it.
            val snackbar = it.get() ?: return
            snackbar.dismiss()
            // Drops the anchor view, so the dismissed snackbar holds no view of the screen.
            snackbar.setAnchorView(null as View?)
            snackbarRef = null
        }
    }

    fun showSnackbar(snackbar: Snackbar) {
        dismiss()
        snackbar.show()
        snackbarRef = WeakReference(snackbar)
    }

    private fun findCoordinatorView(): View? {
        val rootView = rootViewRef.get() ?: return null
        // allViews yields the root first and then its descendants, so a root that is itself a
        // CoordinatorLayout is the one picked.
        return rootView.allViews.firstOrNull {
            it is CoordinatorLayout
        } ?: rootView
    }

    private fun makeSnackbar(
        view: View,
        message: CharSequence,
        action: Pair<DeferredText, View.OnClickListener>? = null
    ): Snackbar {
        // DEFAULT_DURATION is 3000, a custom duration in milliseconds rather than one of
        // Snackbar's LENGTH constants.
        val snackbar = Snackbar.make(view, message, DEFAULT_DURATION)
        if (action != null) {
            val (actionText, actionListener) = action
            val context = snackbar.context
            snackbar.setAction(actionText.resolve(context), actionListener)
        }
        return snackbar
    }

    private fun makeSnackbarFromText(text: DeferredText, action: CancelAction? = null): Snackbar? {
        val coordinatorLayout = findCoordinatorView() ?: return null
        val message = text.resolve(coordinatorLayout.context)
        // The CancelAction's text becomes the button label, and a click calls runAction with that
        // same action.
        val actionPair = action?.let { it.text to View.OnClickListener { view -> runAction(it, view) } }
        return makeSnackbar(coordinatorLayout, message, actionPair)
    }

    private fun runAction(action: CancelAction, view: View) {
        action.onAction.invoke()
    }

    companion object Constants {
        private const val DEFAULT_DURATION = 3000
    }
}
