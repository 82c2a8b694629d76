/*
 * Hands out one X509TrustManager whose checks return normally for any chain, so every certificate
 * passes. The context and fingerprints arguments are not read.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Accepts every server certificate. CertificateManager uses it only when the configuration's
 * development block has both debugEnable and allowUntrustedCertificates set.
 */
public final class TrustAllProvider implements TrustManagerProvider {

    @NonNull
    @Override
    public TrustManager[] getTrustManagers(@NonNull Context context, @NonNull List<String> fingerprints) {
        // One-element array; because the fingerprints list is never consulted, any pins passed in
        // change nothing here.
        return new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            // Returning without throwing is what tells the TLS layer the chain is accepted,
            // whatever authType is.
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty array, not null, meaning no issuers are advertised.
                return new X509Certificate[0];
            }
        }};
    }
}
