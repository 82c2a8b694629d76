package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger

/**
 * Debug log tagged with the simple name of T.
 */
object Logger {
    inline fun <reified T> log(message: String) {
        BBLogger.debug(T::class.java.simpleName, message)
    }
}
