package com.galdalor.mobilenotifications.core.model

import com.galdalor.android.identity.JourneyArgsSource

/**
 * Basic model of a push notification with optional [routing].
 */
data class PushNotification(
    val id: String,
    val title: String,
    val body: String,
    val level: Level,
    val routing: JourneyArgsSource? = null,
    val cancel: Boolean = false
) {

    /**
     * This overload lets callers leave out cancel, and it always builds a notification that is not
     * a cancel.
     */
    constructor(
        id: String,
        title: String,
        body: String,
        level: Level,
        routing: JourneyArgsSource? = null
    ) : this(id, title, body, level, routing, false)

    /** Notification carrying only an [id], with [cancel] set. */
    constructor(id: String) : this(id, "", "", Level.INFO, null, true)

    /** Int identifier derived from the hash code of [id]. */
    val notificationId: Int
        get() = id.hashCode()

    enum class Level {

        ALERT,

        WARNING,

        SUCCESS,

        INFO;

        companion object {

            /**
             * Returns null for a null or unknown name instead of throwing. Matching is exact, so
             * "ALERT" gives ALERT and "alert" gives null.
             */
            fun parse(level: String?): Level? {
                return try {
                    // The !! turns a null argument into a NullPointerException, which is caught
                    // below and mapped to null.
                    valueOf(level!!)
                } catch (exception: IllegalArgumentException) {
                    null
                } catch (exception: NullPointerException) {
                    null
                }
            }
        }
    }
}
