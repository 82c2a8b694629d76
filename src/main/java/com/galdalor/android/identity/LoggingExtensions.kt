package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger

/** Logs [message] at debug level, tagged with the caller's class name. */
inline fun <reified T : Any> T.logDebug(message: String) {
    BBLogger.debug(T::class.java.simpleName, message)
}
