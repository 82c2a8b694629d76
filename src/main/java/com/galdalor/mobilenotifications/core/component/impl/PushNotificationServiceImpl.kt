/*
 * Exposes push tokens and messages as LiveData. At construction it asks FirebaseMessaging for the
 * current token and registers itself for the local broadcasts sent by FirebaseService. Each
 * broadcast becomes a postValue on the matching LiveData.
 */
package com.galdalor.mobilenotifications.core.component.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galdalor.mobilenotifications.core.component.PushNotificationService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

class PushNotificationServiceImpl @JvmOverloads constructor(
        context: Context,
        firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
) : BroadcastReceiver(), PushNotificationService {

    override val messages = MutableLiveData<RemoteMessage>()

    override val token = MutableLiveData<String>()

    init {
        // The first token comes from an asynchronous Firebase task. If the task failed, reading
        // result throws RuntimeExecutionException, which is only logged, and token then stays
        // unset until a token broadcast arrives.
        firebaseMessaging.token.addOnCompleteListener(OnCompleteListener { task ->
            try {
                task.result?.let {
                    token.postValue(it)
                }
            } catch (e: RuntimeExecutionException) {
                Log.e("PushNotificationService", "Failed to register to Firebase: $e")
            }
        })

        val manager = LocalBroadcastManager.getInstance(context)
        val filter = IntentFilter()
        filter.addAction(PushNotificationService.TokenAction)
        filter.addAction(PushNotificationService.MessageAction)
        manager.registerReceiver(this, filter)
    }

    /**
     * Intents with any other action, or without the expected extra, are ignored. Both branches use
     * postValue, so observers are notified later on the main thread.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            when (it.action) {
                PushNotificationService.TokenAction -> {
                    it.getStringExtra(PushNotificationService.TokenExtra)?.let { token ->
                        this.token.postValue(token)
                    }
                }
                PushNotificationService.MessageAction -> {
                    it.getParcelableExtra<RemoteMessage>(PushNotificationService.MessageExtra)?.let { message ->
                        messages.postValue(message)
                    }
                }
            }
        }
    }
}
