/*
 * Collects push tokens and parsed notifications into two LiveData holders exposed through
 * SessionTokenSource. On construction it asks FirebaseMessaging for the current token. It also
 * registers itself as a local broadcast receiver for the token and message actions that
 * FirebaseService sends. Tokens from either source land in the same holder, so observers see
 * whichever one was posted last.
 */
package com.galdalor.mobilenotifications.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galdalor.android.identity.SessionTokenSource
import com.galdalor.mobilenotifications.core.component.impl.RemoteMessageParserImpl
import com.galdalor.mobilenotifications.core.model.PushNotification
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

/**
 * Implementation for retrieving registration token and registering received messages to [getUiState].
 *
 * @param context application context
 * @param firebaseMessaging instance of firebase messaging such as [FirebaseMessaging.getInstance]
 */
class FirebasePushNotificationService @JvmOverloads constructor(
    context: Context,
    firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
) : BroadcastReceiver(), SessionTokenSource {

    /**
     * Both holders are written only with postValue. That allows writes from any thread, with
     * delivery later on the main thread, and quick successive posts may merge into the last value.
     */
    private val notifications = MutableLiveData<PushNotification>()
    private val token = MutableLiveData<String>()

    override fun getToken(): MutableLiveData<String> = token

    override fun getUiState(): MutableLiveData<PushNotification> = notifications

    init {
        firebaseMessaging.token
            .addOnCompleteListener { postTokenResult(it) }
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(this, IntentFilter().apply {
                addAction("bb_token_action")
                addAction("bb_message_action")
            })
    }

    /**
     * On failure nothing is posted, so the token holder keeps its previous value, or stays empty,
     * until a token broadcast arrives.
     */
    private fun postTokenResult(task: Task<String>) {
        if (task.isSuccessful) {
            token.postValue(task.result)
        } else {
            Log.e("FirebasePushService", "Failed to receive firebase token")
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // An intent with any other action, a null intent, or one missing the expected extra posts
        // nothing.
        when (intent?.action) {
            "bb_token_action" -> {
                intent?.getStringExtra("bb_token_extra")?.let {
                    token.postValue(it)
                }
            }
            "bb_message_action" -> {
                // The extra key and action strings must match those used by FirebaseService when
                // it builds the broadcast.
                intent?.getParcelableExtra<RemoteMessage>("bb_message_extra")?.let {
                    // The message's data map is parsed into a notification; a message the parser
                    // rejects is ignored like one without the extra.
                    runCatching { RemoteMessageParserImpl().parse(it) }
                        .onSuccess { notification -> notifications.postValue(notification) }
                }
            }
        }
    }
}
