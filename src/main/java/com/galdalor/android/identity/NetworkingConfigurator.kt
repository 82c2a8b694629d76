package com.galdalor.android.identity

import com.zaldedor.mobile.ZaldedorApplication

/**
 * Networking block of the application configuration. The app keeps the builder's API root, data provider
 * and auth client; its error resolvers (session, suspension, maintenance) are registered by MainActivity
 * on the SDK, not here.
 */
class NetworkingConfigurator(private val application: ZaldedorApplication) : Function1<NetworkingConfiguration.Builder, Unit> {
    override fun invoke(builder: NetworkingConfiguration.Builder) {
    }
}
