/*
 * Builds a BBIdentityAuthClient from the context held by the SuspendRepository, registers a
 * BBDeviceAuthenticator on it and returns it, so every invoke yields a new client.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.device.BBDeviceAuthenticator

internal class IdentityAuthClientInitializer(private val contextHolder: SuspendRepository) {

    operator fun invoke(): BBIdentityAuthClient {
        val idpAuthClient = BBIdentityAuthClient(contextHolder.context, "")
        idpAuthClient.addAuthenticator(BBDeviceAuthenticator())
        return idpAuthClient
    }
}
