/*
 * Wraps a reflected Method and reports its signature text from a() by delegating to
 * MethodSignatures.signatureOf, which runs again on each call.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class MethodSignature extends kotlin.reflect.jvm.internal.b {

    @NotNull
    private final Method method;

    public MethodSignature(@NotNull Method method) {
        super(null);
        Intrinsics.checkNotNullParameter(method, "method");
        this.method = method;
    }

    @Override
    @NotNull
    public String a() {
        return MethodSignatures.signatureOf(this.method);
    }

    @NotNull
    public final Method getMethod() {
        return this.method;
    }
}
