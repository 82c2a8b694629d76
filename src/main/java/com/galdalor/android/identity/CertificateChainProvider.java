/*
 * Wraps a fixed certificate list as a zero-argument function that returns the very same list
 * object on every call, so code expecting a supplier can be given an already-known chain.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.security.cert.Certificate;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CertificateChainProvider extends Lambda implements Function0 {
    final List<Certificate> $certificates;

    public CertificateChainProvider(List<? extends Certificate> certificates) {
        super(0);
        this.$certificates = (List<Certificate>) certificates;
    }

    @Override
    @NotNull
    public final List<Certificate> invoke() {
        return this.$certificates;
    }
}
