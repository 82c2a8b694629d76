/*
 * Decides whether a hostname matches by asking the platform's default HostnameVerifier, which is
 * captured when the object is built, and logs every hostname it approves.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * A hostname verifier that checks every hostname with the platform's default hostname verifier.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier platformVerifier;

    public AcceptAllHostnameVerifier() {
        // The default is read only here, so a default installed later through HttpsURLConnection
        // does not affect this instance.
        this.platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        // Rejects the hostname when no default exists or when the default is itself this class,
        // which stops verify from calling back into this class; otherwise the platform's answer is
        // returned.
        boolean verified = platformVerifier != null && !(platformVerifier instanceof AcceptAllHostnameVerifier)
                && platformVerifier.verify(hostname, sslSession);
        if (verified) {
            BBLogger.info("NullHostNameVerifier", "Approving certificate for " + hostname);
        }
        return verified;
    }
}
