/*
 * No-argument callback that forwards to the action handler of the view model belonging to the
 * captured current-password screen. The view model is looked up on each call rather than at
 * construction, so it reflects the screen at the moment the callback fires.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentPasswordAction extends Lambda<Unit> implements Function0<Unit> {
    public CurrentPasswordAction(EnterCurrentPasswordScreen enterCurrentPasswordScreen) {
        super(0);
        this.$screen = enterCurrentPasswordScreen;
    }

    @Override
    public Unit invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        EnterCurrentPasswordScreen.getViewModelOf(this.$screen).onAction();
    }

    final EnterCurrentPasswordScreen $screen;

}
