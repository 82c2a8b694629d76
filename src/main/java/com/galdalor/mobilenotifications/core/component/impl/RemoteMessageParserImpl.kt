package com.galdalor.mobilenotifications.core.component.impl

import android.content.Intent
import android.util.Log
import com.galdalor.android.identity.JourneyArgsSource
import com.galdalor.mobilenotifications.core.component.RemoteMessageParser
import com.galdalor.mobilenotifications.core.model.PushNotification
import com.galdalor.mobilenotifications.core.model.Routing
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Parses the following structure from the firebase message data:
 *
 *{
 *  "id": "...", // identifier of the notification
 *  "cancel": "true", // optional, the notification then only carries its id
 *  "title": "Some title", // title of the notification
 *  "body": "Some body text", // body of the notification
 *  "level": "...", // level of the notification
 *  "routing": "{...}" // stringified json, parsed into a [Routing]
 *}
 *
 * The same keys are used to write a notification into an intent and to read it back.
 */
class RemoteMessageParserImpl : RemoteMessageParser {

    companion object {
        const val KeyRouting = "routing"
        const val KeyNotificationTitle = "title"
        const val KeyNotificationBody = "body"
        const val KeyLevel = "level"
        const val KeyId = "id"
        const val KeyCancel = "cancel"
    }

    private val gson: Gson = GsonBuilder().create()

    /**
     * A missing or malformed routing yields null instead of failing the parse; Gson returns null
     * for a null string.
     */
    private fun parseRouting(routing: String?): JourneyArgsSource? {
        return try {
            gson.fromJson(routing, Routing::class.java)?.let { JourneyArgsSource(it.whereTo, it.data) }
        } catch (ignored: Exception) {
            Log.e("RemoteMessageParserImpl", "Failed to parse routing: ${ignored.message}")
            null
        }
    }

    @Throws(IllegalArgumentException::class)
    override fun parse(message: RemoteMessage): PushNotification {
        val id = message.data[KeyId] ?: throw IllegalArgumentException("missing $KeyId")
        // A cancel message needs only the id; title, body and level are not checked. Only the
        // exact string "true" counts.
        if (message.data[KeyCancel] == "true") {
            return PushNotification(id = id)
        }

        val title = message.data[KeyNotificationTitle] ?: throw IllegalArgumentException("missing notification $KeyNotificationTitle")
        val body = message.data[KeyNotificationBody] ?: throw IllegalArgumentException("missing notification $KeyNotificationBody")
        // A null from Level.parse is reported as a missing level.
        val level = PushNotification.Level.parse(message.data[KeyLevel]) ?: throw IllegalArgumentException("missing notification $KeyLevel")
        val routing = parseRouting(message.data[KeyRouting])
        return PushNotification(id = id, title = title, body = body, level = level, routing = routing)
    }

    @Throws(IllegalArgumentException::class)
    override fun parseIntent(intent: Intent): PushNotification {
        // No cancel branch here: every field except routing is required, matching what
        // writeToIntent stores.
        val id = intent.getStringExtra(KeyId) ?: throw IllegalArgumentException("missing $KeyId")
        val title = intent.getStringExtra(KeyNotificationTitle) ?: throw IllegalArgumentException("missing notification $KeyNotificationTitle")
        val body = intent.getStringExtra(KeyNotificationBody) ?: throw IllegalArgumentException("missing notification $KeyNotificationBody")
        val level = PushNotification.Level.parse(intent.getStringExtra(KeyLevel)) ?: throw IllegalArgumentException("missing notification $KeyLevel")
        val routing = parseRouting(intent.getStringExtra(KeyRouting))
        return PushNotification(id = id, title = title, body = body, level = level, routing = routing)
    }

    override fun writeToIntent(intent: Intent, notification: PushNotification): Intent {
        intent.putExtra(KeyId, notification.id)
        intent.putExtra(KeyNotificationTitle, notification.title)
        intent.putExtra(KeyNotificationBody, notification.body)
        // The level is stored by its enum name, so Level.parse must accept that name for
        // parseIntent to read it back.
        intent.putExtra(KeyLevel, notification.level.name)
        // Routing is written only when present; parseIntent then gets null for it.
        notification.routing?.let {
            intent.putExtra(KeyRouting, gson.toJson(Routing(it.destination, it.arguments)))
        }
        return intent
    }

}
