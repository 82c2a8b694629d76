/*
 * Lets OkHttp drive ALPN on BouncyCastle TLS sockets. matchesSocket picks out BCSSLSocket
 * instances, configureTls writes the wanted protocol names into their parameters, and
 * selectProtocol reads back the negotiated protocol.
 */
package com.galdalor.android.identity

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

import org.bouncycastle.jsse.BCSSLSocket

/**
 * An OkHttp Platform adapter to use the BouncyCastle library as TLS provider.
 */
internal class BouncyCastleSocketAdapter : TlsSocketAdapter {


    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isAlpnSupported(): Boolean {
       return BouncyCastleTlsPlatform.isSupported()
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        // The cast throws ClassCastException for any other socket type, so callers must check
        // matchesSocket first.
        val bcSSLSocket = sslSocket as BCSSLSocket
        // takeIf turns an empty protocol name into null.
        return bcSSLSocket.applicationProtocol.takeIf { it != "" }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val bcSSLSocket = sslSocket as BCSSLSocket
            bcSSLSocket.apply {
                val params = bcSSLSocket.parameters
                params.applicationProtocols = SslPlatform
                    .alpnProtocolNames(protocols)
                    .toTypedArray()
                // The changed parameters are assigned back to the socket, with only the ALPN list
                // altered.
                bcSSLSocket.parameters = params
            }
        }
    }

    internal companion object {

        val adapterFactory: SocketAdapterFactory = BouncyCastleSocketAdapterFactory()
    }
}
