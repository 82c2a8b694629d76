/*
 * Wraps another SSLSocketFactory. Every socket the delegate creates goes through limit, which
 * narrows it to the single configured protocol before it is returned. Cipher suite queries go
 * straight to the delegate.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.utils.SslAlgName;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * An SSL socket factory whose sockets speak only the given protocol (for example TLSv1.2).
 */
public class ProtocolSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;
    private final SslAlgName protocol;

    public ProtocolSocketFactory(@NonNull SSLSocketFactory delegate, @NonNull SslAlgName protocol) {
        this.delegate = delegate;
        this.protocol = protocol;
    }

    /**
     * Only SSLSocket instances are narrowed; any other Socket comes back unchanged. SslAlgName.TLS
     * leaves the delegate's enabled protocols as they are. Any other value replaces them with a
     * one-element array, so a handshake can only use that protocol version.
     */
    private Socket limit(Socket socket) {
        if (socket instanceof SSLSocket && protocol != SslAlgName.TLS) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{protocol.getValue()});
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // In this layered form, s is an already connected socket that the delegate wraps. The
        // resulting SSL socket is narrowed the same way as newly opened ones.
        return limit(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // The other createSocket overloads differ only in how the peer and the local address are
        // given. Each one routes its result through limit, so no socket skips the narrowing.
        return limit(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return limit(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return limit(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return limit(delegate.createSocket(address, port, localAddress, localPort));
    }
}
