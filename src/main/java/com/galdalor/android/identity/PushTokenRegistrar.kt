/*
 * Gets the device id from the auth client resolved through Koin and registers it with the push
 * token client. The registration also passes the value read from app storage and a listener bound
 * to this producer, then suspends until the channel closes.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.client.BBIdentityAuthClient
import kotlinx.coroutines.channels.ProducerScope
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.channels.awaitClose

internal object PushTokenRegistrar {
   suspend fun registerToken(receiver: ProducerScope<PushRegistrationListener>, receiver2: PushTokenRepository) {
      val deviceId = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>(BBIdentityAuthClient::class, null, null).getDeviceAuthenticator()?.getDeviceId() ?: ""
      receiver2.pushTokenClient.register(deviceId, receiver2.appBasicDataStorage.readValue(), PushRegistrationListener(receiver))
      receiver.awaitClose { }
   }
}
