/*
 * A one-argument receiver function for system bar handling. Given a SystemBarsScope, it applies
 * insets first and then registers a ForgotCredentialsInsetsCallback bound to the held screen for
 * the status bar.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotCredentialsSystemBarsConfigurator extends Lambda implements Function1 {
    final ForgotCredentialsScreen screen;

    public ForgotCredentialsSystemBarsConfigurator(ForgotCredentialsScreen forgotCredentialsScreen) {
        super(1);
        this.screen = forgotCredentialsScreen;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to SystemBarsScope, so any other type fails with
        // ClassCastException, and it returns Unit.
        invoke((SystemBarsScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope handleSystemBars) {
        Intrinsics.checkNotNullParameter(handleSystemBars, "$this$handleSystemBars");
        handleSystemBars.applyInsets();
        handleSystemBars.statusBar(new ForgotCredentialsInsetsCallback(this.screen));
    }
}
