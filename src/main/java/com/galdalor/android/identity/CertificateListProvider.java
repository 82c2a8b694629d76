/*
 * Zero-argument function that returns the peer certificates of a SecureConnection's TLS handshake
 * as X509Certificate objects, in the order the handshake lists them.
 */
package com.galdalor.android.identity;



import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CertificateListProvider extends Lambda implements Function0 {
    final SecureConnection certificatePath;

    public CertificateListProvider(SecureConnection connection) {
        super(0);
        this.certificatePath = connection;
    }

    @Override
    @NotNull
    public final List<X509Certificate> invoke() {
        TlsHandshake handshake = SecureConnection.getHandshake(this.certificatePath);
        // Throws NullPointerException when the connection has no handshake, so this must run after
        // one exists.
        Intrinsics.checkNotNull(handshake);
        Iterable iterable = handshake.getPeerCertificates();
        // Capacity is the certificate count when the iterable is a Collection, otherwise 10.
        ArrayList<X509Certificate> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Certificate certificate : (Iterable<Certificate>) iterable) {
            // Each entry is cast, so a certificate that is not X.509 throws ClassCastException.
            list.add((X509Certificate) certificate);
        }
        return list;
    }
}
