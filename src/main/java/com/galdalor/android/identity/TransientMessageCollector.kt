package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.contacts.TransientMessageStateObserver
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each transient message of a contacts screen in a [Snackbar] on [view]: a message with an
 * action stays until the action or the next message, one without goes by itself; Dismiss hides the
 * shown one.
 */
internal class TransientMessageCollector(
    private val observer: TransientMessageStateObserver,
    private val view: View,
) : FlowCollector<MessageAction?> {

    private var snackbar: Snackbar? = null

    override suspend fun emit(value: MessageAction?) {
        val context = view.context
        snackbar?.dismiss()
        snackbar = when (value) {
            is MessageAction.WithoutAction ->
                Snackbar.make(view, value.message.resolve(context), Snackbar.LENGTH_LONG)
            is MessageAction.WithAction ->
                Snackbar.make(view, value.message.resolve(context), Snackbar.LENGTH_INDEFINITE)
                    .setAction(value.actionText.resolve(context)) { value.action.perform() }
            else -> null
        }
        snackbar?.show()
    }
}
