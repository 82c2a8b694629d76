/*
 * A no-argument Kotlin function that, when invoked, logs a warning that
 * termsAndConditionsDeclined() was called before the renderer started. It changes no state and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsAndConditionsDeclinedWarning extends Lambda implements Function0 {

    final TermsAndConditionsViewEventEmitter emitter;

    public TermsAndConditionsDeclinedWarning(TermsAndConditionsViewEventEmitter emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object invoke() {
        warnDeclined();
        return Unit.INSTANCE;
    }

    public final void warnDeclined() {
        // The log tag is TypeNames.describeType of the captured emitter, so the warning is
        // attributed to that emitter's type.
        BBLogger.warning(TypeNames.describeType(this.emitter), "termsAndConditionsDeclined() called before starting renderer.");
    }
}
