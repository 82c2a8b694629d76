package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Back-press callback for EnterNewPasswordScreen. Every back press is forwarded to the screen's
 * view model.
 */
public final class BackPressedHandler extends LambdaBase implements SingleArgBlock {
    final EnterNewPasswordScreen enterNewPasswordScreen;

    public BackPressedHandler(EnterNewPasswordScreen enter_new_password_screen) {
        super(1);
        this.enterNewPasswordScreen = enter_new_password_screen;
    }

    @Override
    public Object invoke(Object obj) {
        handleBackPressed((OnBackPressedCallback)obj);
        return KotlinUnit.UNIT;
    }

    /**
     * The callback is only null-checked. What back does on this screen is decided entirely by the
     * view model's onBackPressed.
     */
    public final void handleBackPressed(@NotNull OnBackPressedCallback onBackPressedCallback$EnterPasswordBlockInvocation) {
        ParameterChecks.checkParameter(onBackPressedCallback$EnterPasswordBlockInvocation, "$this$addCallback");
        EnterNewPasswordScreen.accessViewModel(this.enterNewPasswordScreen).onBackPressed();
    }
}
