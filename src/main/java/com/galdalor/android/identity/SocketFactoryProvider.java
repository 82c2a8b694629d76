/*
 * A Kotlin function that produces an SSLSocketFactory from the client's SSL context.
 */
package com.galdalor.android.identity;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocketFactoryProvider extends Lambda implements Function0 {
    final ProtocolRestrictedSSLSocketFactory client;

    public SocketFactoryProvider(ProtocolRestrictedSSLSocketFactory client) {
        super(0);
        this.client = client;
    }

    @Override
    public final SSLSocketFactory invoke() {
        // Each invocation asks the client for a context. Wrapping it in a lazy value is what makes
        // creation happen only once.
        SSLContext sslContext = this.client.createSslContext();
        return sslContext.getSocketFactory();
    }
}
