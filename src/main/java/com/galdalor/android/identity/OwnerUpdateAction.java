package com.galdalor.android.identity;

public final class OwnerUpdateAction extends LambdaBase implements Function0 {
    final OtpEntryFragment owner;

    public OwnerUpdateAction(OtpEntryFragment otpEntryFragment) {
        super(0);
        this.owner = otpEntryFragment;
    }

    /**
     * Runs the view model step before navigating back from the owning fragment.
     */
    public final void invokeUpdate() {
        OtpEntryFragment.getViewModel(this.owner).j();
        OtpEntryFragment.onNavigateBack(this.owner);
    }

    @Override
    public Object invoke() {
        invokeUpdate();
        return KotlinUnit.UNIT;
    }
}
