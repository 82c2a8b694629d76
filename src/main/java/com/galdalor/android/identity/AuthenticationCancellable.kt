package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.plugins.storage.StorageComponent

/**
 * The Cancellable2 that KoinAppModule registers (AuthenticationServiceDefinition). Nothing reads it
 * yet; it counts as cancelled while the device has no registered authenticator.
 */
class AuthenticationCancellable(
    private val authenticationUseCase: AuthenticationUseCase,
    private val storageComponent: StorageComponent
) : Cancellable2 {

    override fun isCancelled(): Boolean = !authenticationUseCase.isDeviceRegistered()
}
