/*
 * Forwards back presses on the new-password screen to that screen's view model. It serves as the
 * block of an OnBackPressedCallback, and each invocation calls onBackPressed on the view model
 * reached through the screen.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedHandler extends Lambda implements Function1 {
    /**
     * The screen is captured rather than its view model, so the view model is looked up anew on
     * each back press.
     */
    final EnterNewPasswordScreen enterNewPasswordScreen;

    public BackPressedHandler(EnterNewPasswordScreen enter_new_password_screen) {
        super(1);
        this.enterNewPasswordScreen = enter_new_password_screen;
    }

    @Override
    public Object invoke(Object obj) {
        // The result is Unit because the callback block returns nothing.
        handleBackPressed((OnBackPressedCallback)obj);
        return Unit.INSTANCE;
    }

    public final void handleBackPressed(@NotNull OnBackPressedCallback onBackPressedCallback$EnterPasswordBlockInvocation) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback$EnterPasswordBlockInvocation, "$this$addCallback");
        // Goes through the screen's static accessor to reach its view model, then delegates the
        // back handling entirely to it.
        EnterNewPasswordScreen.accessViewModel(this.enterNewPasswordScreen).onBackPressed();
    }
}
