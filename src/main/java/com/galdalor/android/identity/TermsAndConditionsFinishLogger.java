/*
 * No-argument callback that logs a warning saying finish was called before the renderer started.
 * The warning is tagged with a type name derived from the captured emitter, and invoke returns
 * Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsAndConditionsFinishLogger extends Lambda implements Function0 {
    final TermsAndConditionsViewEventEmitter emitter;

    public TermsAndConditionsFinishLogger(TermsAndConditionsViewEventEmitter termsAndConditionsViewEventEmitter) {
        super(0);
        this.emitter = termsAndConditionsViewEventEmitter;
    }

    public final void logEarlyFinish() {
        // The callback only logs; it does not stop or change the emitter.
        BBLogger.warning(TypeNames.describeType(this.emitter), "finish() called before starting renderer.");
    }

    @Override
    public Object invoke() {
        logEarlyFinish();
        return Unit.INSTANCE;
    }
}
