/*
 * Builds Snackbars with the factory's duration, resolving DeferredText against the view's context.
 * It applies the theme's colorPrimary through I0 and attaches an action only when one is given.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.rtc.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.snackbar.Snackbar

class SnackbarFactory(
    val duration: Int = DEFAULT_DURATION
) {
    fun createSnackbar(
        view: View,
        message: DeferredText,
        action: Pair<DeferredText, View.OnClickListener>? = null
    ): Snackbar = Snackbar.make(view, message.resolve(view.context), duration)
        .apply {
            this.I0(TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(this.context))

            action?.let {
                this.setAction(it.first.resolve(this.context), it.second)
            }
        }

    companion object {
        /**
         * Passed to Snackbar.make, which treats a positive value as a custom duration in
         * milliseconds.
         */
        val DEFAULT_DURATION = 3000
    }
}
