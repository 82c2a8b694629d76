/*
 * Socket factory that restricts every SSL socket it hands out to a single protocol. Socket
 * creation is forwarded to a delegate factory that SocketFactoryProvider builds lazily on first
 * use. Each createSocket variant takes the delegate's socket and passes it through applyProtocols
 * before returning it, and cipher-suite queries are answered by the same delegate.
 * createSslContext builds a fresh context for the configured protocol with default key and trust
 * material.
 */
package com.galdalor.android.identity;


import kotlin.Lazy;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProtocolRestrictedSSLSocketFactory extends SSLSocketFactory {
    @NotNull
    private final String protocol;
    @NotNull
    private final String[] protocols;
    @NotNull
    private final Lazy delegate$delegate;

    public ProtocolRestrictedSSLSocketFactory(@NotNull String enabledProtocol) {
        Intrinsics.checkNotNullParameter(enabledProtocol, "enabledProtocol");
        this.protocol = enabledProtocol;
        this.protocols = new String[]{this.protocol};
        // Nothing is created here; the provider first runs when getDelegate is called.
        this.delegate$delegate = LazyKt.lazy(new SocketFactoryProvider(this));
    }

    private final SSLSocketFactory getDelegate() {
        Object value = this.delegate$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-delegate>(...)");
        return (SSLSocketFactory) value;
    }

    private final Socket applyProtocols(Socket socket) {
        // Only SSLSocket instances are restricted; any other socket from the delegate is returned
        // untouched. setEnabledProtocols throws IllegalArgumentException when the socket does not
        // support the protocol name.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(this.protocols);
        }
        return socket;
    }

    @NotNull
    public final String getProtocol() {
        return this.protocol;
    }

    @Override
    @NotNull
    public String[] getDefaultCipherSuites() {
        // Cipher queries trigger the lazy creation of the delegate, just as socket creation does.
        String[] defaultCipherSuites = getDelegate().getDefaultCipherSuites();
        Intrinsics.checkNotNullExpressionValue(defaultCipherSuites, "delegate.defaultCipherSuites");
        return defaultCipherSuites;
    }

    @Override
    @NotNull
    public String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites = getDelegate().getSupportedCipherSuites();
        Intrinsics.checkNotNullExpressionValue(supportedCipherSuites, "delegate.supportedCipherSuites");
        return supportedCipherSuites;
    }

    @Override
    @NotNull
    public Socket createSocket(@NotNull String host, int port) throws IOException, UnknownHostException {
        Intrinsics.checkNotNullParameter(host, "host");
        Socket createSocket = getDelegate().createSocket(host, port);
        Intrinsics.checkNotNullExpressionValue(createSocket, "delegate.createSocket(host, port)");
        return applyProtocols(createSocket);
    }

    @Override
    @NotNull
    public Socket createSocket(@NotNull String host, int port, @NotNull InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(localHost, "localHost");
        Socket createSocket = getDelegate().createSocket(host, port, localHost, localPort);
        Intrinsics.checkNotNullExpressionValue(createSocket, "delegate.createSocket(ho…rt, localHost, localPort)");
        return applyProtocols(createSocket);
    }

    @Override
    @NotNull
    public Socket createSocket(@NotNull InetAddress host, int port) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        Socket createSocket = getDelegate().createSocket(host, port);
        Intrinsics.checkNotNullExpressionValue(createSocket, "delegate.createSocket(host, port)");
        return applyProtocols(createSocket);
    }

    @Override
    @NotNull
    public Socket createSocket(@NotNull InetAddress address, int port, @NotNull InetAddress localAddress, int localPort) throws IOException {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(localAddress, "localAddress");
        Socket createSocket = getDelegate().createSocket(address, port, localAddress, localPort);
        Intrinsics.checkNotNullExpressionValue(createSocket, "delegate.createSocket(ad… localAddress, localPort)");
        return applyProtocols(createSocket);
    }

    @Override
    @NotNull
    public Socket createSocket(@NotNull Socket s, @NotNull String host, int port, boolean autoClose) throws IOException {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(host, "host");
        // Layered variant that wraps the existing socket s. With autoClose true, closing the
        // returned socket also closes s, and the protocol restriction applies to the new layer.
        Socket createSocket = getDelegate().createSocket(s, host, port, autoClose);
        Intrinsics.checkNotNullExpressionValue(createSocket, "delegate.createSocket(s, host, port, autoClose)");
        return applyProtocols(createSocket);
    }

    @NotNull
    public SSLContext createSslContext() {
        try {
            // getInstance throws NoSuchAlgorithmException when no installed provider supports the
            // protocol name, and that exception is rethrown as is.
            SSLContext sslContext = SSLContext.getInstance(this.protocol);
            // The nulls select the default key managers, trust managers and source of randomness
            // of the installed providers.
            sslContext.init(null, null, null);
            Intrinsics.checkNotNullExpressionValue(sslContext, "instance");
            return sslContext;
        } catch (Throwable undeclared$) {
            // Checked exceptions pass through unchanged without appearing in the throws clause.
            throw rethrow(undeclared$);
        }
    }

    // throws the given throwable as is, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
