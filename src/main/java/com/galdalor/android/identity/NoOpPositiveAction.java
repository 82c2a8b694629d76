/*
 * Stateless function object whose call does nothing and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Default positive-button action of the alert dialog that does nothing. */
public final class NoOpPositiveAction extends Lambda implements Function0 {
    /**
     * Shared instance that showAlertDialog$default substitutes when mask bit 16 is set, so the
     * positive button then only dismisses.
     */
    public static final NoOpPositiveAction instance = new NoOpPositiveAction();

    public NoOpPositiveAction() {
        super(0);
    }

    public final void invokeNoOp() {
    }

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }
}
