/*
 * Reads commands from the view model until its channel closes, and sends each one to the matching
 * fragment callback. A count update is first turned into resend countdown text.
 */
package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText

private suspend fun OtpChoiceFragment.handleCommands() {
    for (command in viewModel.commands) {
        when (command) {
            Empty -> onEmpty()
            SpecialChars -> onSpecialChars()
            ItemsMaxLength -> onItemsMaxLength()
            is CountState -> {
                val context: Context = requireContext()
                // If no plural text is configured, the string stays null and onCountState receives
                // null.
                val block: DeferredPlurals? =
                    configuration.screenConfiguration?.resendButtonTimerTextValue
                val string: DeferredText? =
                    block?.let { PluralTextMapper.formatPlural(it, context, command.count) }
                onCountState(string)
            }

            DeleteAttempt -> onDeleteAttempt()
        }
    }
}
