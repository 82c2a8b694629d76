/*
 * Logs each hostname being verified, then returns the decision of the platform's default HTTPS
 * hostname verifier for that host and session.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class NullHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        BBLogger.info("NullHostNameVerifier", "Verifying certificate for " + hostname);
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
