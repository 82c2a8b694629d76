package com.galdalor.android.identity;

public final class AuthenticationErrorReference extends FunctionReferenceAdapter implements Function0 {
    public AuthenticationErrorReference(Object $data) {
        super(0, $data, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
    }

    @Override
    public Object invoke() {
        onAuthenticationError();
        return Unit.INSTANCE;
    }

    public final void onAuthenticationError() {
        ((AuthenticationHandler)receiver).onAuthenticationError();
    }
}
