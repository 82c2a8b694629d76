/*
 * Adapts Android's platform TLS socket API to the TlsPlatform contract for ALPN. A socket is
 * handled only when SSLSockets reports it as supported. configureTls writes the requested protocol
 * names into the socket's SSL parameters, and selectProtocol reads back the negotiated one. Trust
 * manager lookups use the TlsPlatform defaults unchanged.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets

import java.io.IOException

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol

internal class ApplicationProtocolSocketAdapter : TlsPlatform {

    companion object {
        @JvmField
        val featureFactory = FeatureFactory()
    }

    public override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    public override fun isAlpnSupported(): Boolean = featureFactory.isSupported()

    @SuppressLint("NewApi")
    public override fun selectProtocol(sslSocket: SSLSocket): String? {
        val negotiated = sslSocket.applicationProtocol
        // An unset or empty negotiated protocol is reported as null, so callers get no protocol
        // rather than an empty name.
        return negotiated.takeUnless { it == null || it == "" }
    }

    override fun findTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? =
        super.findTrustManager(sslSocketFactory)

    override fun hasTrustManager(sslSocketFactory: SSLSocketFactory): Boolean =
        super.hasTrustManager(sslSocketFactory)

    @SuppressLint("NewApi")
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            PlatformSockets.checkSocket(sslSocket)
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = FeatureFlags.protocolNames(protocols).toTypedArray()
            // The edited parameters take effect only once they are assigned back to the socket.
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from these calls is rethrown as an IOException, so
            // callers see it as an I/O failure.
            throw IOException("Android internal error", iae)
        }
    }
}
