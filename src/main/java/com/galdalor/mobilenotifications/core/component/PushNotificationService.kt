package com.galdalor.mobilenotifications.core.component

import androidx.lifecycle.LiveData
import com.google.firebase.messaging.RemoteMessage

/**
 * Push notification service based on FCM
 *
 */
interface PushNotificationService {

    /**
     * This field provides a LiveData to observe a changes in token from LiveData's onChange method
     */
    val token: LiveData<String>

    /**
     * This field provides a LiveData to observe a changes in RemoteMessage from LiveData's onChange method
     */
    val messages: LiveData<RemoteMessage>

    /**
     * FirebaseService broadcasts under these actions and extras, and PushNotificationServiceImpl
     * filters on them, so both sides must use the same values.
     */
    companion object {
        const val TokenAction = "bb_firebase_token_action"
        const val MessageAction = "bb_firebase_message"
        const val TokenExtra = "bb_firebase_token_extra"
        const val MessageExtra = "bb_firebase_extra"
    }
}
