/*
 * Creates Material snackbars from deferred texts, resolved against the anchor view's context, with
 * action text tinted by the theme's colorPrimary. Callers must call show on the result.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.snackbar.Snackbar

class SnackbarHelper2(val duration: Int = DEFAULT_DURATION) {
    fun makeSnackbar(
        view: View,
        message: DeferredText,
        actionPair: Pair<DeferredText, View.OnClickListener>? = null,
    ): Snackbar {
        val snackbar = Snackbar.make(view, message.resolve(view.context), duration).apply {
            TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(context).let {
                setActionTextColor(it)
            }
            // With no action pair, no action button is added.
            actionPair?.let {
                val (deferredText, clickListener) = it
                setAction(
                    deferredText.resolve(context),
                    clickListener,
                )
            }
        }
        return snackbar
    }

    companion object {
        /**
         * A positive value other than Material's LENGTH constants is read as milliseconds.
         */
        val DEFAULT_DURATION = 3000
    }
}
