/*
 * A single-method contract that maps an X.509 certificate to another certificate, or to null.
 */
package com.galdalor.android.identity;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CertificateMapper {
    @Nullable
    X509Certificate mapCertificate(@NotNull X509Certificate x509Certificate);
}
