package app.common.core.push.handler

import com.google.firebase.messaging.RemoteMessage

/**
 * One kind of push message: canHandle tells whether this handler takes the message, handle
 * processes it.
 */
interface PushHandler {

    fun canHandle(remoteMessage: RemoteMessage): Boolean

    fun handle(remoteMessage: RemoteMessage)
}
