package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger

/**
 * Checked before a logging data provider writes a request to the log: it warns once that request
 * URIs are being logged, and says whether debug logging is on at all.
 */
public object LogGuard {
    @Volatile
    private var warned = false

    public fun check(): Boolean {
        val enabled = BBLogger.getLogLevel().ordinal >= BBLogger.LogLevel.DEBUG.ordinal
        if (enabled && !warned) {
            warned = true
            BBLogger.warning(LogGuard::class.java.simpleName, "Request URIs are logged; do not use in production")
        }
        return enabled
    }
}
