/*
 * Function object bound to a receiver that forwards verification parameters to the receiver's
 * verifier method and returns the verifier that method gives back.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MockVerifierFunction extends FunctionReferenceAdapter implements Function1 {
    public MockVerifierFunction(Object receiver) {
        super(1, receiver, Presenter.class, "verifier", "verifier(Lio/mockk/MockKGateway$VerificationParameters;)Lio/mockk/MockKGateway$CallVerifier;", 0);
    }

    @NotNull
    public final Verifier verifyCall(@NotNull VerificationParameters p0) {
        Intrinsics.p(p0, "p0");
        // The receiver must be a Presenter; any other type makes this cast throw.
        return ((Presenter) this.receiver).verifier(p0);
    }

    @Override
    public Object invoke(Object value) {
        return this.verifyCall((VerificationParameters) value);
    }
}
