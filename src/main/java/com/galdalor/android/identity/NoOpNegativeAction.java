/*
 * Stateless function object whose call does nothing and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Default negative-button action of the alert dialog that does nothing. */
public final class NoOpNegativeAction extends Lambda implements Function0 {
    /**
     * Shared instance that showAlertDialog$default substitutes when mask bit 32 is set, so the
     * negative button then only dismisses.
     */
    public static final NoOpNegativeAction instance = new NoOpNegativeAction();

    public NoOpNegativeAction() {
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
