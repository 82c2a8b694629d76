/*
 * A read-only view of an open network connection: its protocol, handshake, socket and, if one is
 * available, the peer certificate.
 */
package com.galdalor.android.identity;

import java.net.Socket;

import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConnectionInfo {
    @NotNull
    Protocol protocol();

    @NotNull
    ConnectionHandshake handshake();

    /**
     * May be null, so callers must handle a connection that has no peer certificate.
     */
    @Nullable
    PeerCertificateInfo peerCertificate();

    @NotNull
    Socket socket();
}
