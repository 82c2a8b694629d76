/*
 * Declares five setters and installers. The response cache and socket factory are built from a
 * Context, and the other three take the value to use.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.utils.net.utils.SslAlgName;

import java.net.CookiePolicy;

/**
 * The networking module: response cache, SSL socket factory, certificate validation and cookies.
 */
public interface NetworkConfigurator {

    /**
     * This is the only nullable parameter in the interface.
     */
    void setSslAlgName(@Nullable SslAlgName sslAlgName);

    void installResponseCache(@NonNull Context context);

    void setCertificateValidator(@NonNull TrustManagerProvider securityCertificateValidator);

    void installSocketFactory(@NonNull Context context);

    void setCookiePolicy(@NonNull CookiePolicy cookiePolicy);
}
