package com.galdalor.android.identity;

/**
 * Bound reference to onAuthenticationError. The receiver must be an AuthenticationHandler, or
 * invoking it throws ClassCastException.
 */
public final class AuthenticationErrorReference4 extends ia8 implements v88 {
    public AuthenticationErrorReference4(Object obj) {
        super(0, obj, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
    }

    public final void notifyAuthenticationError() {
        ((AuthenticationHandler) this.receiver).onAuthenticationError();
    }

    @Override
    public Object invoke() {
        notifyAuthenticationError();
        return ogj.a;
    }
}
