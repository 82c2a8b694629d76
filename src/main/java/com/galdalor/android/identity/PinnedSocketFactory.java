package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.utils.SslAlgName;

import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory of pinned connections: its SSL context trusts the pinned certificates, and
 * its sockets speak only the configured protocol.
 */
public final class PinnedSocketFactory extends ProtocolSocketFactory {

    public PinnedSocketFactory(@NonNull SSLSocketFactory delegate, @NonNull SslAlgName protocol) {
        super(delegate, protocol);
    }
}
