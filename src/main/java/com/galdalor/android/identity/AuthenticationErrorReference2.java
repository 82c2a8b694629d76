/*
 * Bound function reference that calls onAuthenticationError on the AuthenticationHandler held as
 * its receiver; invoke runs it and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthenticationErrorReference2 extends FunctionReferenceImpl implements Function0 {
    public AuthenticationErrorReference2(Object obj) {
        // Arity 0; the name and signature strings describe the referenced method for Kotlin
        // reflection.
        super(0, obj, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
    }

    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        ((AuthenticationHandler) this.receiver).onAuthenticationError();
    }
}
