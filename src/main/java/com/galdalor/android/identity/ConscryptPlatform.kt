/*
 * Applies Conscrypt-specific TLS settings and reads the ALPN protocol the handshake settled on.
 * Every method acts only on sockets that Conscrypt reports as its own.
 */
package com.galdalor.android.identity

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

import org.conscrypt.Conscrypt

@Suppress("KDocMissingDocumentation")
internal class ConscryptPlatform : TlsPlatform {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun isAlpnSupported(): Boolean = ConscryptSupport.isSupported()

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        // Sockets Conscrypt does not own return null instead of a protocol name.
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Protocols are turned into names by the shared protocol mapper, and those names
            // become the ALPN list offered in the handshake.
            val names = FeatureFlags.protocolMapper.toProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
        }
    }

    companion object {
        /**
         * One factory instance is shared through the companion.
         */
        @JvmStatic
        val sharedProvider: TlsPlatformFactory = ConscryptSocketAdapterFactory()
    }
}
