/*
 * Turns a LoginScreenConfigurationBuilder into a configured login screen as a one-argument Kotlin
 * function. invoke casts its argument and passes it to configure, which applies the three values
 * fixed at construction. The same handler backs both blocked screens built by
 * AuthenticationConfigurations.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the login screen: the brand background, the two blocked screens bound to the handler, and
 * the title, which tells signInCallback when the login screen is shown.
 */
public final class LoginScreenConfigurer extends Lambda implements Function1 {
    final ActionCallback signInCallback;
    final IconResource background;
    final AuthenticationHandler handler;

    public LoginScreenConfigurer(ActionCallback signInCallback, IconResource background, AuthenticationHandler handler) {
        // The arity of one matches Function1, whose single argument is the builder.
        super(1);
        this.signInCallback = signInCallback;
        this.background = background;
        this.handler = handler;
    }

    public final void configure(@NotNull LoginScreenConfiguration.LoginScreenConfigurationBuilder builder) {
        // A null builder fails here, before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$LoginScreenConfiguration");
        AuthenticationConfigurations configurations = AuthenticationConfigurations.INSTANCE;
        builder.setBackground(this.background);
        builder.setBiometricBlockedScreen(AuthenticationConfigurations.access$createBiometricBlockedScreen(configurations, this.handler));
        builder.setPasscodeBlockedScreen(AuthenticationConfigurations.access$createPasscodeFailureScreen(configurations, this.handler));
        // A local copy of the callback is captured by the lambda below.
        ActionCallback callback = this.signInCallback;
        // The title the builder holds at this point keeps its text. ActionDeferredText pairs it
        // with an action that calls onAction, so the callback runs through the title.
        builder.setTitleText(new ActionDeferredText(builder.getTitleText(), () -> {
            callback.onAction();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a builder throws ClassCastException at this cast. The result is
        // always Unit.
        configure((LoginScreenConfiguration.LoginScreenConfigurationBuilder) obj);
        return Unit.INSTANCE;
    }
}
