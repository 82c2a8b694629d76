package com.galdalor.android.utils.net.utils;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * SSL protocol names handed to SSLContext.getInstance; each constant keeps its protocol text.
 */
@DoNotObfuscate
public enum SslAlgName {
    TLS("TLS"),
    TLSv1("TLSv1"),
    TLSv11("TLSv1.1"),
    TLSv12("TLSv1.2"),
    TLSv13("TLSv1.3");

    private final String protocol;

    SslAlgName(String protocol) {
        this.protocol = protocol;
    }

    public String getValue() {
        return protocol;
    }

    @Override
    public String toString() {
        return protocol;
    }
}
