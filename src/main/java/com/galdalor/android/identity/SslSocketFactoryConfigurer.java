/*
 * A single shared instance for attaching a ProtocolRestrictedSSLSocketFactory to URL connections.
 * Its private helper installs the factory only on HttpsURLConnection instances; the public method
 * checks its arguments for null.
 */
package com.galdalor.android.identity;

import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SslSocketFactoryConfigurer {
    @NotNull
    public static final SslSocketFactoryConfigurer instance = new SslSocketFactoryConfigurer();

    private final void applySocketFactory(ProtocolRestrictedSSLSocketFactory protocolRestrictedSSLSocketFactory, URLConnection uRLConnection) {
        // A plain HTTP connection has no SSL socket factory, so it becomes null here and is left
        // unchanged.
        HttpsURLConnection httpsURLConnection = uRLConnection instanceof HttpsURLConnection ? (HttpsURLConnection) uRLConnection : null;
        if (httpsURLConnection != null) {
            httpsURLConnection.setSSLSocketFactory(protocolRestrictedSSLSocketFactory);
        }
    }

    public final void configureSocketFactory(@NotNull ProtocolRestrictedSSLSocketFactory protocolRestrictedSSLSocketFactory, @NotNull URLConnection uRLConnection) {
        Intrinsics.checkNotNullParameter(protocolRestrictedSSLSocketFactory, "socketFactory");
        // The Kotlin-style checks throw on a null factory or connection, naming the parameter.
        Intrinsics.checkNotNullParameter(uRLConnection, "urlConnection");
    }

    private SslSocketFactoryConfigurer() {
    }
}
