/*
 * Turns Firebase Cloud Messaging output into two LiveData streams, one for the FCM token and one
 * for PushMessage values. At construction it asks FirebaseMessaging for the current token. It also
 * registers itself for the local broadcasts that FirebaseService sends when a token is refreshed
 * or a message arrives. Both streams are updated through postValue, so the async task callback and
 * the broadcast delivery can each feed them.
 */
package com.galdalor.mobilenotifications.core.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

import pushservice.PushNotificationService

import pushmodel.PushMessage

/**
 * Firebase push notification service that transforms the push firebase APIs
 * into a more platform-independent model using [LiveData] stream for [PushMessage] and the FCM token.
 *
 * @deprecated Use com.galdalor.mobilenotifications.firebase.FirebasePushNotificationService
 * instead, from the firebase module.
 */
@Deprecated(
    message = "Use com.galdalor.mobilenotifications.firebase.FirebasePushNotificationService instead, from the " +
        "firebase module.")
class FirebasePushNotificationService @JvmOverloads constructor(
    context: Context,
    firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
) :
    PushNotificationService,
    BroadcastReceiver() {

    override val messageLiveData: MutableLiveData<PushMessage> = MutableLiveData()
    override val tokenLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        // The token request is asynchronous. A refreshed token broadcast by FirebaseService can
        // post before or after this result, and the last one posted is the one observers keep.
        firebaseMessaging.token.addOnCompleteListener(::handleTokenTask)
        // Only intents sent through LocalBroadcastManager within this process reach onReceive, so
        // broadcasts from outside the app are not delivered here.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(this, IntentFilter().apply {
                addAction(FirebaseService.ACTION_TOKEN)
                addAction(FirebaseService.ACTION_MESSAGE)
            })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action returns at once, and an action outside the two registered ones
        // matches no branch and does nothing.
        when (intent?.action ?: return) {
            FirebaseService.ACTION_TOKEN -> {
                // A missing token extra is skipped rather than posting null to observers.
                intent.getStringExtra(FirebaseService.EXTRA_TOKEN)?.let {
                    tokenLiveData.postValue(it)
                }
            }
            FirebaseService.ACTION_MESSAGE -> {
                intent.getParcelableExtra<RemoteMessage>(FirebaseService.EXTRA_MESSAGE)?.let {
                    // Only the data map of the RemoteMessage is carried into PushMessage, and its
                    // other fields are dropped.
                    messageLiveData.postValue(PushMessage(it.data))
                }
            }
        }
    }

    private fun handleTokenTask(task: Task<String>) {
        // On failure the error is only logged, and tokenLiveData stays empty until a token
        // broadcast arrives.
        if (task.isSuccessful) {
            tokenLiveData.postValue(task.result)
        } else {
            Log.e(TAG, "Failed to receive firebase token")
        }
    }

    companion object {
        private const val TAG = "FirebasePushService"
    }
}
