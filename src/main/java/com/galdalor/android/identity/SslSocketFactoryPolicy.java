/*
 * Fixed answers to a TLS platform's socket factory queries: after null checks, the factory is
 * always reported unsupported and no trust manager is extracted.
 */
package com.galdalor.android.identity;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SslSocketFactoryPolicy {
    public static boolean isSslSocketFactorySupported(@NotNull TlsPlatform platform, @NotNull SSLSocketFactory sSLSocketFactory) {
        Intrinsics.checkNotNullParameter(platform, "this");
        Intrinsics.checkNotNullParameter(sSLSocketFactory, "sslSocketFactory");
        // Arguments are not used beyond the checks, and a null argument makes
        // checkNotNullParameter throw.
        return false;
    }

    @Nullable
    public static X509TrustManager trustManagerFor(@NotNull TlsPlatform platform, @NotNull SSLSocketFactory sSLSocketFactory) {
        Intrinsics.checkNotNullParameter(platform, "this");
        Intrinsics.checkNotNullParameter(sSLSocketFactory, "sslSocketFactory");
        // Callers must handle null.
        return null;
    }
}
