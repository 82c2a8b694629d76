/*
 * Builds SSL socket factories that trust certificates named in the app configuration and loaded
 * from the app's assets. createSocketFactory picks one trust provider. It uses a trust-all
 * provider when development settings allow untrusted certificates and debug is on. Otherwise it
 * uses the validator set through setCertificateValidator, or this instance itself. The pinning
 * path in getTrustManagers joins each certificate's trust managers with or(), then decides whether
 * the platform default trust is used alone or also required. The resulting SSLContext uses
 * sslAlgorithm, which is TLSv12 unless a constructor gets another value.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.Development;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.utils.SslAlgName;
import com.commonsware.cwac.security.trust.TrustManagerBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class CertificateManager implements TrustManagerProvider {
    private final Context context;
    /**
     * Null until setCertificateValidator is called; once set, it takes the place of this
     * instance's own pinning in createSocketFactory, except when trust-all debug mode applies.
     */
    private TrustManagerProvider delegate;
    private SslAlgName sslAlgorithm;

    public CertificateManager(@NonNull Context context) {
        this.sslAlgorithm = SslAlgName.TLSv12;
        this.context = context;
    }

    /**
     * A null sslAlgName leaves the TLSv12 default in place.
     */
    public CertificateManager(@NonNull Context context, @Nullable SslAlgName sslAlgName) {
        this.sslAlgorithm = SslAlgName.TLSv12;
        this.context = context;
        if (sslAlgName != null)
            this.sslAlgorithm = sslAlgName;
    }

    /**
     * Parses one X.509 certificate from the named asset into a fresh in-memory keystore under
     * alias "ca", and returns trust managers that trust only that certificate. Any caught failure
     * is logged and yields an empty array, so the caller adds nothing for that name.
     */
    private TrustManager[] loadCertificate(String certificateName) {
        InputStream cafile = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            cafile = context.getAssets().open(certificateName);
            Certificate certificateAuthority = certificateFactory.generateCertificate(cafile);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream initialises an empty keystore; setCertificateEntry throws
            // on a keystore that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", certificateAuthority);

            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            trustManagerFactory.init(keyStore);

            return trustManagerFactory.getTrustManagers();
        } catch (FileNotFoundException exception) {
            BBLogger.error("BBCertificateManager", "Certificate not found: " + exception.getMessage());
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException exception) {
            BBLogger.error("BBCertificateManager", exception);
        } finally {
            if (cafile != null) {
                try {
                    cafile.close();
                } catch (IOException exception) {
                    BBLogger.error("BBCertificateManager", exception);
                }
            }
        }
        return new TrustManager[0];
    }

    @Override
    @NonNull
    public TrustManager[] getTrustManagers(@NonNull final Context context, @NonNull final List<String> certificates) throws GeneralSecurityException {
        // 1-based position, so or() goes between entries but not after the last: with three
        // certificates it is added after the first and second only.
        int certificateIndex = 1;
        // The builder is given the field context, not the method's context parameter.
        TrustManagerBuilder trustManagerBuilder = new TrustManagerBuilder(this.context);
        for (String certificate : certificates) {
            try {
                trustManagerBuilder.addAll(loadCertificate(certificate));
                trustManagerBuilder.allowCA(certificate);
            } catch (Exception exception) {
                BBLogger.error("BBCertificateManager", exception,"Cannot add " + certificate);
            }
            if (certificateIndex != certificates.size()) {
                trustManagerBuilder.or();
            }
            certificateIndex++;
        }
        // With no configured certificates only the platform's default trust is used, so there is
        // no pinning.
        if (certificates.isEmpty()) {
            trustManagerBuilder.useDefault();
        } else {
            // When the device chain is checked, the default trust is ANDed in, so a server must
            // match a pinned certificate and also pass the system CA check.
            if (BBConfigurationManager.getConfiguration().getSecurity().getSslPinning().isDeviceChainChecked()) {
                trustManagerBuilder.and();
                trustManagerBuilder.useDefault();
            }
        }
        return trustManagerBuilder.buildArray();
    }

    @NonNull
    public SSLSocketFactory createSocketFactory() throws GeneralSecurityException, IOException {
        List<String> certificates = BBConfigurationManager.getConfiguration().getSecurity().getSslPinning().getCertificates();
        Development development = BBConfigurationManager.getConfiguration().getDevelopment();
        TrustManagerProvider certificateValidator;
        // Trust-all needs both flags: allowing untrusted certificates alone, without debug
        // enabled, still goes through pinning.
        if (development.isAllowUntrustedCertificates() && development.isDebugEnabled()) {
            certificateValidator = new TrustAllProvider();
        } else {
            certificateValidator = (delegate != null) ? delegate : this;
        }
        TrustManager[] trustManagers = certificateValidator.getTrustManagers(context, certificates);
        SSLContext sslContext = SSLContext.getInstance(sslAlgorithm.getValue());
        // Null key managers means no client certificate is offered; null SecureRandom lets the
        // provider choose its default.
        sslContext.init(null, trustManagers, null);
        return new PinnedSocketFactory(sslContext.getSocketFactory(), sslAlgorithm);
    }

    public void setCertificateValidator(@NonNull final TrustManagerProvider certificateValidator) {
        this.delegate = certificateValidator;
    }
}
