package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * MessageAction.kt: Message content, with or without an action.
 */
sealed class MessageAction {

    /**
     * Dismiss action.
     */
    object Dismiss : MessageAction()

    /**
     * Message with no actions.
     */
    data class WithoutAction(
        val message: DeferredText
    ) : MessageAction()

    /**
     * Message with an action.
     */
    data class WithAction(
        val message: DeferredText,
        val actionText: DeferredText,
        val action: Action
    ) : MessageAction()

    /**
     * Callback of the message action.
     */
    fun interface Action {
        /**
         * A fun interface, so a Kotlin lambda can be passed as the action of WithAction.
         */
        fun perform()
    }
}
