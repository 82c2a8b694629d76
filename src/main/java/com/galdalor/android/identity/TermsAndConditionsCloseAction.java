/*
 * Close callback for the terms-and-conditions screen: invoking it fetches the authenticator
 * contract from the captured emitter and calls finish on it, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermsAndConditionsCloseAction extends Lambda implements Function0 {

    final TermsAndConditionsViewEventEmitter emitter;

    public TermsAndConditionsCloseAction(TermsAndConditionsViewEventEmitter termsAndConditionsViewEventEmitter) {
        super(0);
        emitter = termsAndConditionsViewEventEmitter;
    }

    @Override
    public Object invoke() {
        invokeFinish();
        return Unit.INSTANCE;
    }

    public final void invokeFinish() {
        BBAuthenticatorContract contract = TermsAndConditionsViewEventEmitter.getContract(emitter);
        // A null contract means the property was never set; the helper throws
        // UninitializedPropertyAccessException naming authenticatorContract, so finish is not
        // reached in that case.
        if (contract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorContract");
            contract = null;
        }
        contract.finish();
    }
}
