package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger

/**
 * Logs the paging events a transactions list state receives: the state's name, then the event.
 */
object UiStateLogger : StringPairConsumer {
    override fun accept(first: String, second: String) {
        BBLogger.debug(first, second)
    }
}
