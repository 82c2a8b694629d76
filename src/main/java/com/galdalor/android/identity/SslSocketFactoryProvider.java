/*
 * Single shared holder that builds SSL socket factories for one protocol, which is TLS 1.2 unless
 * another is given. Each createSocketFactory call makes a new SSLContext with the default trust
 * managers from TrustManagerBuilder and wraps its factory in ProtocolSocketFactory together with
 * the protocol.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.utils.net.utils.SslAlgName;
import com.commonsware.cwac.security.trust.TrustManagerBuilder;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryProvider {
    private static SslSocketFactoryProvider instance;
    private final Context context;
    private SslAlgName protocol;

    private SslSocketFactoryProvider(Context context, SslAlgName sslAlgName) {
        // The default is set first, so a null argument keeps TLS 1.2.
        this.protocol = SslAlgName.TLSv12;
        this.context = context;
        if (sslAlgName != null) {
            this.protocol = sslAlgName;
        }
    }

    /**
     * The first call fixes the context and protocol; every later call returns that instance and
     * ignores its arguments.
     */
    public static SslSocketFactoryProvider getInstance(Context context, SslAlgName sslAlgName) {
        if (instance == null) {
            instance = new SslSocketFactoryProvider(context, sslAlgName);
        }
        return instance;
    }

    public SSLSocketFactory createSocketFactory() throws GeneralSecurityException {
        SSLContext sslContext = SSLContext.getInstance(this.protocol.getValue());
        // useDefault selects the platform's default trust, and the resulting trust managers are
        // the only ones passed in.
        sslContext.init(null, new TrustManagerBuilder(this.context).useDefault().buildArray(), null);
        return new ProtocolSocketFactory(sslContext.getSocketFactory(), this.protocol);
    }
}
