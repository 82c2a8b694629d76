/*
 * Contract for platform-specific TLS handling over SSLSocket and SSLSocketFactory with lists of
 * OkHttp Protocol values. Per the annotations, the hostname given to configureTls, the trust
 * manager found and the protocol selected may each be null, while sockets, factories and protocol
 * lists must not be null.
 */
package com.galdalor.android.identity;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TlsPlatform {
    void configureTls(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<? extends Protocol> protocols);

    @Nullable
    X509TrustManager findTrustManager(@NotNull SSLSocketFactory socketFactory);

    boolean hasTrustManager(@NotNull SSLSocketFactory socketFactory);

    boolean isAlpnSupported();

    boolean matchesSocket(@NotNull SSLSocket sslSocket);

    @Nullable
    String selectProtocol(@NotNull SSLSocket sslSocket);
}
