/*
 * Zero-argument function whose invoke does nothing and returns Unit. When bit 2 of the mask is
 * set, FlowTypes.ifCompletedFlow$default uses the shared INSTANCE as otherwise.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpFlowEventAction
        extends Lambda implements Function0 {
    public static final NoOpFlowEventAction INSTANCE = new NoOpFlowEventAction();

    public NoOpFlowEventAction() {
        super(0);
    }

    // Intentionally does nothing; default for the otherwise action.
    public final void invokeNoOp() {
    }

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }
}
