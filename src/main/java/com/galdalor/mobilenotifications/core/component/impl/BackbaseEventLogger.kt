/*
 * Serializes the message to JSON with Gson and writes it to BBLogger, tagged with the event name.
 * DeviceManagementTokenSyncFailed is logged as an error, and every other event as info.
 */
package com.galdalor.mobilenotifications.core.component.impl

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.mobilenotifications.core.component.EventLogger
import com.galdalor.mobilenotifications.core.component.LogEvent
import com.google.gson.Gson

class BackbaseEventLogger : EventLogger {
    private val gson = Gson()

    override fun log(event: LogEvent, message: Any?, exception: Exception?) {
        val json = toJson(message)
        val tag = eventTag(event)
        // Only the sync-failure event takes the error path, so an exception passed with any other
        // event is dropped.
        when (event) {
            LogEvent.DeviceManagementTokenSyncFailed -> logError(tag, json, exception)
            else -> BBLogger.info(tag, json)
        }
    }

    private fun logError(tag: String, json: String, exception: Exception? = null) {
        exception?.let {
            BBLogger.error(tag, exception, json)
        } ?: run {
            BBLogger.error(tag, json)
        }
    }

    private fun eventTag(event: LogEvent) = "SDKEventLogger:${event.name}"

    /**
     * If Gson cannot serialize the payload, an empty JSON object is logged in its place.
     */
    private fun toJson(o: Any?): String {
        return try {
            gson.toJson(o)
        } catch (e: Exception) {
            "{}"
        }
    }
}
