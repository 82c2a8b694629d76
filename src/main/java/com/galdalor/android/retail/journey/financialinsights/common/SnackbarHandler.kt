/*
 * Keeps at most one Material snackbar on screen and ties its lifetime to a lifecycle. Callers
 * build a snackbar with the companion's createSnackbar and then pass it to show. createSnackbar
 * sets the long duration, an optional action and anchor, removes the line limit on the message
 * text and schedules an accessibility focus event. show dismisses the previous snackbar before
 * taking the new one, and the handler registers itself on the owner's lifecycle so that onDestroy
 * clears whatever is still showing.
 */
package com.galdalor.android.retail.journey.financialinsights.common

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarHandler(
    lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * The only snackbar the handler owns; it is null before the first show and after each dismiss.
     */
    private var snackbar: Snackbar? = null

    init {
        // Registering here is what makes onDestroy below run; callers need no separate setup call.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Dismiss the snackbar currently managed by the handler.
     */
    fun dismiss() {
        snackbar?.dismiss()
        // Clears the anchor so the dismissed snackbar is no longer tied to the anchor view.
        snackbar?.setAnchorView(null)
        snackbar = null
    }

    /**
     * Show a new [snackbar]. If another one is already shown it would be dismissed. The ownership of
     * the new [snackbar] is transferred to the handler.
     */
    fun show(snackbar: Snackbar) {
        // Dismissing first keeps a single snackbar visible, and the old reference is dropped
        // before the new one is stored.
        dismiss()
        snackbar.show()
        this.snackbar = snackbar
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
        super.onDestroy(owner)
    }

    companion object {
        private const val DEFAULT_DURATION = BaseTransientBottomBar.LENGTH_LONG

        fun getDuration(): Int {
            return DEFAULT_DURATION
        }

        @Suppress("EmptyFunctionBlock")
        fun noOp() { }

        /**
         * Send `accessibility event` for a provided [snackbar]
         */
        @SuppressLint("RestrictedApi")
        private fun announce(snackbar: Snackbar) {
            snackbar.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        /**
         * Create a [Snackbar] with provided [view], [message], [actionPair] and [anchorView]
         */
        fun createSnackbar(
            view: View,
            message: CharSequence,
            actionPair: Pair<DeferredText, View.OnClickListener>? = null,
            anchorView: View? = null
        ): Snackbar {
            // The action text is resolved with the snackbar's own context, and the snackbar is
            // returned unshown for show to display.
            return Snackbar.make(view, message, getDuration()).apply {
                actionPair?.let { (text, listener) ->
                    setAction(text.resolve(context), listener)
                }
                setMultilineText(this, message)
                setAnchorView(anchorView)
            }
        }

        /**
         * Only the first view found with the message text gets its line limit lifted; if none is
         * found, the text keeps its default limit, but the announcement is still posted.
         */
        private fun setMultilineText(snackbar: Snackbar, message: CharSequence) {
            val textViews = arrayListOf<View>()
            (snackbar.view as? ViewGroup)?.let { viewGroup ->
                collectTextViews(viewGroup, textViews, message)
            }
            (textViews.firstOrNull() as? TextView)?.apply {
                setSingleLine(false)
                maxLines = Integer.MAX_VALUE
            }
            // Sends the accessibility event after a short delay.
            snackbar.view.postDelayed({ announce(snackbar) }, 10)
        }

        private fun collectTextViews(
            viewGroup: ViewGroup,
            textViews: ArrayList<View>,
            message: CharSequence
        ) {
            // Each non-group child makes its parent search all of its descendants for the message,
            // so the same view can be added more than once; only the first entry is read.
            for (index in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(index)
                if (child is ViewGroup) {
                    collectTextViews(child, textViews, message)
                } else if (child != null) {
                    viewGroup.findViewsWithText(textViews, message, View.FIND_VIEWS_WITH_TEXT)
                }
            }
        }
    }
}
