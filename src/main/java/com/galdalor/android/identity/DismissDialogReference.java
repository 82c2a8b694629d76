package com.galdalor.android.identity;

public final class DismissDialogReference extends FunctionReferenceAdapter implements Function0 {
    public DismissDialogReference(Object obj) {
        super(0, obj, CookiesDialogPresenter.class, "dismissDialog", "dismissDialog()V", 0);
    }

    @Override
    public Object invoke() {
        dismissDialog();
        return KotlinUnit.UNIT;
    }

    /**
     * The receiver must be a CookiesDialogPresenter or the cast fails when the reference is
     * invoked.
     */
    public final void dismissDialog() {
        CookiesDialogPresenter.dismiss((CookiesDialogPresenter) this.receiver);
    }
}
