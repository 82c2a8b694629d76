/*
 * Function object that logs a warning, tagged with the type name of the captured
 * terms-and-conditions event emitter, when stopRenderer() is called before the renderer started;
 * invoke logs and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RendererStopLogger extends Lambda implements Function0 {
    final TermsAndConditionsViewEventEmitter emitter;

    public RendererStopLogger(TermsAndConditionsViewEventEmitter termsAndConditionsViewEventEmitter) {
        super(0);
        this.emitter = termsAndConditionsViewEventEmitter;
    }

    public final void logStopBeforeStart() {
        // Reports the misuse as a warning rather than an exception.
        BBLogger.warning(TypeNames.describeType(this.emitter), "stopRenderer() called before starting renderer.");
    }

    @Override
    public Object invoke() {
        logStopBeforeStart();
        return Unit.INSTANCE;
    }
}
