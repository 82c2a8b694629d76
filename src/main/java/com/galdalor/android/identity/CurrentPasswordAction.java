package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen;

public final class CurrentPasswordAction extends LambdaBase implements Function0 {
    public CurrentPasswordAction(EnterCurrentPasswordScreen enterCurrentPasswordScreen) {
        super(0);
        this.$screen = enterCurrentPasswordScreen;
    }

    @Override
    public Object invoke() {
        performAction();
        return KotlinUnit.UNIT;
    }

    /**
     * The screen's view model is looked up on each call rather than cached.
     */
    public final void performAction() {
        EnterCurrentPasswordScreen.getViewModelOf(this.$screen).onAction();
    }

    final EnterCurrentPasswordScreen $screen;

}
