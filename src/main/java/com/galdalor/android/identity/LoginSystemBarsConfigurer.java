/*
 * Configures system bars for a login screen as a one-argument Kotlin function: it applies insets,
 * then hands the screen to a status bar configurator.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginSystemBarsConfigurer extends Lambda implements Function1 {
    final LoginScreen screen;

    public LoginSystemBarsConfigurer(LoginScreen loginScreen) {
        super(1);
        this.screen = loginScreen;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((SystemBarsScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        Intrinsics.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        // Insets are applied before the status bar is styled. The same screen held since
        // construction is passed on each call.
        systemBarsScope.applyInsets();
        systemBarsScope.statusBar(new LoginStatusBarConfigurator(this.screen));
    }
}
