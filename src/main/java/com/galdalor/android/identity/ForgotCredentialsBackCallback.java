/*
 * Back-press handler for the forgot-credentials input screen. When invoked with the
 * OnBackPressedCallback it is attached to, it forwards the press to the screen's view model and
 * returns Unit.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotCredentialsBackCallback extends Lambda implements Function1 {
    final ForgotCredentialsInputRequiredScreen screen;

    public ForgotCredentialsBackCallback(ForgotCredentialsInputRequiredScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p1) {
        onBackPressed((OnBackPressedCallback) p1);
        return Unit.INSTANCE;
    }

    public final void onBackPressed(@NotNull OnBackPressedCallback $this$addCallback) {
        // The null-check message names the callback receiver. A null argument throws before the
        // view model is touched.
        Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
        screen.getViewModel().onBackPressed();
    }
}
