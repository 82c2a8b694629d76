package com.galdalor.android.identity

import com.galdalor.android.identity.client.BBIdentityAuthClient
import org.koin.core.module.Module

/**
 * Koin declarations for a freshly built identity client: it replaces any client registered
 * before (a realm switch builds a new one).
 */
internal class ClientModule(private val client: BBIdentityAuthClient) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(override = true) { client }
    }
}
