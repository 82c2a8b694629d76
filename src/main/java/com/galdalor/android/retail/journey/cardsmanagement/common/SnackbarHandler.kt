/*
 * Builds snackbars with a fixed three-second duration, an optional action and a message that may
 * wrap over many lines, and tracks at most one shown snackbar per handler. show dismisses the
 * tracked snackbar before showing and tracking the new one. dismissErrorMessage also runs on the
 * owner's destroy event when the handler is registered as a lifecycle observer. make resolves
 * deferred text and adapts a button model into the title-and-listener pair that makeWithMessage
 * expects.
 */
package com.galdalor.android.retail.journey.cardsmanagement.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galdalor.android.identity.ButtonData2
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.snackbar.Snackbar

internal class SnackbarHandler : LifecycleObserver {

    private var snackbar: Snackbar? = null

    fun show(snackbar: Snackbar) {
        // Dismissing first means a new message replaces the one this handler showed last, rather
        // than waiting behind it.
        dismissErrorMessage()
        snackbar.show()
        this.snackbar = snackbar
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismissErrorMessage() {
        snackbar?.dismiss()
        // Drops the snackbar's reference to its anchor view before this handler forgets the
        // snackbar.
        snackbar?.setAnchorView(null)
        snackbar = null
    }

    companion object {

        /** An error message's snackbar (the travel notice screens'). */
        fun errorSnackbar(view: View, message: CharSequence): Snackbar = makeWithMessage(view, message)

        private const val DEFAULT_DURATION = 3_000

        /**
         * Exposed only to the library group; the value is passed to Snackbar.make as a duration in
         * milliseconds.
         */
        @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        val defaultDuration: Int
            get() = DEFAULT_DURATION

        fun make(
            view: View,
            message: DeferredText,
            action: ButtonData2? = null,
        ): Snackbar =
            makeWithMessage(
                view,
                message.resolveToString(view.context),
                action?.let {
                    // The listener ignores the clicked view and only runs the button model's
                    // action.
                    Pair(it.title, View.OnClickListener { _ -> it.action.invoke() })
                }
            )

        fun makeWithMessage(
            view: View,
            message: CharSequence,
            action: Pair<DeferredText, View.OnClickListener>? = null,
        ) = Snackbar.make(view, message, defaultDuration).apply {
            action?.let {
                setAction(it.first.resolve(context), it.second)
            }
            // Tweak to make snack bar multiline
            makeMessageMultiline(this, message)
        }

        /**
         * Finds the message view by searching the snackbar's view tree for views whose text
         * matches the message, then lets the first match use unlimited lines instead of one. If
         * nothing matches, the snackbar is left as it was.
         */
        private fun makeMessageMultiline(snackbar: Snackbar, message: CharSequence) {
            val textViews = ArrayList<View>()
            (snackbar.view as? ViewGroup)?.let { findTextViews(it, textViews, message) }
            val messageTextView = textViews.firstOrNull() as? TextView
            messageTextView?.apply {
                isSingleLine = false
                maxLines = Int.MAX_VALUE
            }
        }

        private fun findTextViews(
            viewGroup: ViewGroup,
            textViews: ArrayList<View>,
            message: CharSequence
        ) {
            // Recurses into nested groups. For each leaf child, it asks that child's parent group
            // to add every descendant whose text contains the message, so one group can add
            // entries once per leaf.
            for (i in 0 until viewGroup.childCount) {
                when (val child = viewGroup.getChildAt(i)) {
                    is ViewGroup -> findTextViews(child, textViews, message)
                    else -> child?.let { _ ->
                        viewGroup.findViewsWithText(
                            textViews,
                            message,
                            View.FIND_VIEWS_WITH_TEXT
                        )
                    }
                }
            }
        }
    }
}
