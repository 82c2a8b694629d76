/*
 * Decides whether a TLS socket belongs to Conscrypt, and supplies a ConscryptPlatform for it.
 * create ignores the socket it receives.
 */
package com.galdalor.android.identity;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import org.jetbrains.annotations.NotNull;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @NotNull
    @Override
    public TlsPlatform create(@NotNull SSLSocket sSLSocket) {
        return new ConscryptPlatform();
    }

    @Override
    public boolean matchesSocket(@NotNull SSLSocket sSLSocket) {
        // Conscrypt.isConscrypt runs only after the support check passes.
        return ConscryptSupport.Companion.isSupported() && Conscrypt.isConscrypt(sSLSocket);
    }
}
