/*
 * Sets up process-wide networking: an HTTP response cache, the socket factories used by
 * NetworkConnectorBuilder, certificate validation and the default cookie handler. Order matters:
 * setSslAlgName must come before installSocketFactory, which reads the algorithm name, and
 * installSocketFactory must run before setCertificateValidator, which uses the CertificateManager
 * it creates. Failures are logged, not rethrown.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.net.http.HttpResponseCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.utils.SslAlgName;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class NetworkSecurityConfigurator implements NetworkConfigurator {
    private static final String TAG;
    private SslAlgName sslAlgName;
    private CertificateManager socketSetup;

    @Override
    public void setSslAlgName(@Nullable final SslAlgName sslAlgName) {
        this.sslAlgName = sslAlgName;
    }

    @Override
    public void installResponseCache(@NonNull final Context context) {
        try {
            // The cache lives in an http folder under the app cache directory and is capped at
            // 10485760 bytes, which is 10 × 1024 × 1024, so 10 MiB.
            HttpResponseCache.install(new File(context.getCacheDir(), "http"), 10485760L);
        } catch (IOException ex) {
            BBLogger.error(NetworkSecurityConfigurator.TAG, ex, "HTTP response cache installation failed");
        }
    }

    @Override
    public void setCertificateValidator(@NonNull final TrustManagerProvider securityCertificateValidator) {
        // socketSetup is null until installSocketFactory has run, so calling this first throws
        // NullPointerException before the try block.
        this.socketSetup.setCertificateValidator(securityCertificateValidator);
        try {
            // The socket factory is rebuilt after the validator changes, so new connections use
            // it; if building fails, the previous factory stays in place.
            NetworkConnectorBuilder.Configurations.setSocketFactory(this.socketSetup.createSocketFactory());
        } catch (Exception ex) {
            BBLogger.error(NetworkSecurityConfigurator.TAG, ex);
        }
    }

    @Override
    public void installSocketFactory(@NonNull final Context context) {
        this.socketSetup = new CertificateManager(context, this.sslAlgName);
        // Two factories are set: the certificate manager's as the main one and the
        // SslSocketFactoryProvider's as the default.
        final SslSocketFactoryProvider instance = SslSocketFactoryProvider.getInstance(context, this.sslAlgName);
        try {
            NetworkConnectorBuilder.Configurations.setSocketFactory(this.socketSetup.createSocketFactory());
            NetworkConnectorBuilder.Configurations.setDefaultSocketFactory(instance.createSocketFactory());
        } catch (Exception ex) {
            BBLogger.error(NetworkSecurityConfigurator.TAG, ex);
        }
    }

    @Override
    public void setCookiePolicy(@NonNull final CookiePolicy cookiePolicy) {
        // A null store makes CookieManager use its default in-memory store, so cookies are not
        // kept across process restarts.
        CookieHandler.setDefault(new CookieManager(null, cookiePolicy));
    }

    static {
        TAG = "h";
    }
}
