/*
 * A bound function reference that makes a CookiesDialogPresenter's dismissDialog usable as a
 * zero-argument function.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissDialogReference extends FunctionReferenceImpl implements Function0 {
    public DismissDialogReference(Object obj) {
        // The presenter passed in becomes the receiver, and dismissDialog casts it back to
        // CookiesDialogPresenter.
        super(0, obj, CookiesDialogPresenter.class, "dismissDialog", "dismissDialog()V", 0);
    }

    /**
     * Returns Unit.INSTANCE to satisfy Function0's Object return type.
     */
    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }

    public final void dismissDialog() {
        CookiesDialogPresenter.dismiss((CookiesDialogPresenter) this.receiver);
    }
}
