/*
 * Zero-argument callback that runs an optional action. When no action was given, it logs the
 * captured failure through ConsentLogger instead.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailureCallback extends Lambda implements Function0 {
    final Function0 $action;
    final Object $failure;

    public FailureCallback(Function0 action, Object failure) {
        super(0);
        this.$action = action;
        this.$failure = failure;
    }

    @Override
    public Object invoke() {
        // Function0 must return a value, so the work is done in runAction and Unit is returned
        // afterward.
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        Unit kotlinUnit;
        Function0 function0 = this.$action;
        if (function0 == null) {
            kotlinUnit = null;
        } else {
            function0.invoke();
            kotlinUnit = Unit.INSTANCE;
        }
        // kotlinUnit is null only when no action was supplied, so the failure is logged exactly
        // when nothing ran; it is wrapped with Result3.boxImpl before logging.
        if (kotlinUnit == null) {
            ConsentLogger.getInstance().log(Result3.boxImpl(this.$failure));
        }
    }
}
