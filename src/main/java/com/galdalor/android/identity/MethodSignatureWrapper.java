/*
 * Wraps a method's member signature and exposes its name through a() and its descriptor through
 * getSignatureDescriptor. The name is read once at construction, while the descriptor is read from
 * the signature on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MethodSignatureWrapper extends kotlin.reflect.jvm.internal.b {

    @NotNull
    private final MemberSignature.Method signature;

    @NotNull
    private final String name;

    public MethodSignatureWrapper(@NotNull MemberSignature.Method signature) {
        super(null);
        qa9.p(signature, "signature");
        this.signature = signature;
        this.name = signature.getName();
    }

    @Override
    @NotNull
    public String a() {
        return this.name;
    }

    @NotNull
    public final String getSignatureDescriptor() {
        return this.signature.getDescriptor();
    }
}
