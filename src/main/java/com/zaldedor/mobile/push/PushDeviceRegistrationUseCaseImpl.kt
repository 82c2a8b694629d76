/*
 * Wraps a callback-based push token registration in a flow that emits one result and then
 * completes. On collection, it looks up the device id through Koin, reads the stored notification
 * token, and passes both to the token client. The listener maps success, or the error's response
 * code, to a result object.
 */
package com.zaldedor.mobile.push

import com.galdalor.android.identity.ConfigPreferences
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.push.token.PushTokenClient
import com.galdalor.android.push.token.RegisterTokenListener
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.koin.java.KoinJavaComponent

/**
 * Implementation of [PushDeviceRegistrationUseCase].
 */
class PushDeviceRegistrationUseCaseImpl constructor(
    /**
     * An instance of {@link PushTokenClient} which will be used for making push notification device registration request.
     */
    private val pushTokenClient: PushTokenClient,

    private val appBasicDataStorage: ConfigPreferences
) : PushDeviceRegistrationUseCase {

    /**
     * Nothing runs until the flow is collected, and each collection sends a new registration
     * request.
     */
    override suspend fun registerDevice(): Flow<PushDeviceRegistrationUseCase.PushDeviceRegistrationResult> = callbackFlow {
        pushTokenClient.register(
            (KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()).deviceAuthenticator?.deviceId ?: "",
            appBasicDataStorage.notificationsToken,
            object : RegisterTokenListener {

                override fun onRegistered() {
                    trySend(PushDeviceRegistrationUseCase.PushDeviceRegistrationResult.Success)
                    close()
                }

                override fun onError(response: Response) {
                    trySend(
                        when (response.responseCode) {
                            401 -> PushDeviceRegistrationUseCase.PushDeviceRegistrationResult.Unauthorized
                            404 -> PushDeviceRegistrationUseCase.PushDeviceRegistrationResult.NotFound
                            else -> PushDeviceRegistrationUseCase.PushDeviceRegistrationResult.ServerError
                        }
                    )
                    // Closing right after the single send ends the flow, so collectors get one
                    // value and then completion.
                    close()
                }
            })
        // Keeps the producer open until a listener callback closes it. The empty block means no
        // cleanup runs on cancellation.
        awaitClose {  }
    }
}
