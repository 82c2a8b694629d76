// Stand-in for com.commonsware.cwac.security.trust.TrustManagerBuilder (cwac-security), which the
// registry does not serve. Builds one real X509TrustManager from what the callers add:
// trust managers added one after another, or after or(), are alternatives (any one may accept a
// chain); and() starts a new group that must accept the chain as well. useDefault() adds the
// platform's default trust, allowCA(asset) a CA certificate read from the app's assets.
package com.commonsware.cwac.security.trust;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The last group in groups receives each add, and and() opens a new group only when the last one
 * is non-empty, so repeated and() calls add nothing. buildArray copies the non-empty groups, so
 * later adds do not change a manager already built. A group that refuses a chain rethrows the
 * exception of its last member. Trust managers given to addAll that are not X509 are dropped. Each
 * allowCA call loads one certificate into its own fresh key store.
 */
public class TrustManagerBuilder {
    private final Context context;
    private final List<List<X509TrustManager>> groups = new ArrayList<>();

    public TrustManagerBuilder(Context context) {
        this.context = context;
        groups.add(new ArrayList<>());
    }

    public TrustManagerBuilder useDefault() throws GeneralSecurityException {
        return addAll(fromKeyStore(null));
    }

    public TrustManagerBuilder allowCA(String assetPath) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        try (InputStream in = context.getAssets().open(assetPath)) {
            keyStore.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        return addAll(fromKeyStore(keyStore));
    }

    public TrustManagerBuilder addAll(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                groups.get(groups.size() - 1).add((X509TrustManager) trustManager);
            }
        }
        return this;
    }

    public TrustManagerBuilder or() {
        return this;
    }

    public TrustManagerBuilder and() {
        if (!groups.get(groups.size() - 1).isEmpty()) {
            groups.add(new ArrayList<>());
        }
        return this;
    }

    public TrustManager[] buildArray() {
        List<List<X509TrustManager>> built = new ArrayList<>();
        for (List<X509TrustManager> group : groups) {
            if (!group.isEmpty()) {
                built.add(new ArrayList<>(group));
            }
        }
        return new TrustManager[]{new CompositeTrustManager(built)};
    }

    private static TrustManager[] fromKeyStore(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        return factory.getTrustManagers();
    }

    /** Accepts a chain when every group has a member that accepts it; with no group, none. */
    private static final class CompositeTrustManager implements X509TrustManager {
        private final List<List<X509TrustManager>> groups;

        CompositeTrustManager(List<List<X509TrustManager>> groups) {
            this.groups = groups;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            check(chain, authType, true);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            check(chain, authType, false);
        }

        private void check(X509Certificate[] chain, String authType, boolean client) throws CertificateException {
            if (groups.isEmpty()) {
                throw new CertificateException("No trust manager configured");
            }
            for (List<X509TrustManager> group : groups) {
                CertificateException last = null;
                boolean accepted = false;
                for (X509TrustManager trustManager : group) {
                    try {
                        if (client) {
                            trustManager.checkClientTrusted(chain, authType);
                        } else {
                            trustManager.checkServerTrusted(chain, authType);
                        }
                        accepted = true;
                        break;
                    } catch (CertificateException e) {
                        last = e;
                    }
                }
                if (!accepted) {
                    throw last;
                }
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            List<X509Certificate> issuers = new ArrayList<>();
            for (List<X509TrustManager> group : groups) {
                for (X509TrustManager trustManager : group) {
                    for (X509Certificate issuer : trustManager.getAcceptedIssuers()) {
                        issuers.add(issuer);
                    }
                }
            }
            return issuers.toArray(new X509Certificate[0]);
        }
    }
}
