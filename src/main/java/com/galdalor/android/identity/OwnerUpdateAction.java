/*
 * Action that first calls j on the OTP fragment's view model and then navigates back. The view
 * model call runs before navigation, while the fragment is still shown.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerUpdateAction extends Lambda implements Function0 {
    final OtpEntryFragment owner;

    public OwnerUpdateAction(OtpEntryFragment otpEntryFragment) {
        super(0);
        this.owner = otpEntryFragment;
    }

    public final void invokeUpdate() {
        OtpEntryFragment.getViewModel(this.owner).j();
        OtpEntryFragment.onNavigateBack(this.owner);
    }

    @Override
    public Object invoke() {
        invokeUpdate();
        return Unit.INSTANCE;
    }
}
