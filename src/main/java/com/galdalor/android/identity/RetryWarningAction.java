/*
 * Zero-argument callback that, when invoked, logs a warning that retry() was called before the
 * renderer started. The warning is tagged with a text description of the captured
 * terms-and-conditions event emitter, and the callback always returns Unit and changes no state.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryWarningAction extends Lambda implements Function0 {
    final TermsAndConditionsViewEventEmitter this$0;

    public RetryWarningAction(TermsAndConditionsViewEventEmitter termsAndConditionsViewEventEmitter) {
        super(0);
        this.this$0 = termsAndConditionsViewEventEmitter;
    }

    @Override
    public Object invoke() {
        logRetryWarning();
        return Unit.INSTANCE;
    }

    public final void logRetryWarning() {
        BBLogger.warning(TypeNames.describeType(this.this$0), "retry() called before starting renderer.");
    }
}
