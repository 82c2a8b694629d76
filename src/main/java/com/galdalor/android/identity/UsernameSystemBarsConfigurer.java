/*
 * Receiver-style callback for handleSystemBars on the username screen: it applies insets, then
 * registers for the status bar a UsernameInsetsHandler built from the held screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.username.UsernameScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UsernameSystemBarsConfigurer extends Lambda implements Function1 {

    final UsernameScreen screen;

    public UsernameSystemBarsConfigurer(UsernameScreen usernameScreen) {
        super(1);
        screen = usernameScreen;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic invoke bridges the erased Function1 signature to the typed overload below
        // and returns Unit.
        invoke((SystemBarsScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope handleSystemBars) {
        // A null scope throws here before insets are applied or the handler is registered.
        Intrinsics.checkNotNullParameter(handleSystemBars, "$this$handleSystemBars");
        handleSystemBars.applyInsets();
        handleSystemBars.statusBar(new UsernameInsetsHandler(screen));
    }
}
