/*
 * Matches SSL sockets whose implementation class lives under a given package prefix, and builds a
 * socket adapter for the matched class.
 */
package com.galdalor.android.identity;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

public final class PackagePrefixSocketMatcher implements SocketMatcher {
    final String packagePrefix;

    public PackagePrefixSocketMatcher(String prefix) {
        packagePrefix = prefix;
    }

    @Override
    public boolean matchesSocket(@NotNull SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        String name = sslSocket.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "sslSocket.javaClass.name");
        // Appending the dot keeps prefix com.a from matching a class such as com.ab.Socket, while
        // com.a.Socket and com.a.b.Socket still match.
        return StringUtils2.startsWith(name, Intrinsics.stringPlus(packagePrefix, "."), false, 2, null);
    }

    @Override
    @NotNull
    public TlsPlatform getSocketAdapter(@NotNull SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        return SocketAdapterFactory.Companion.create(SocketAdapterFactory.FACTORY, sslSocket.getClass());
    }
}
