/*
 * Configures the system bars for an out-of-band authentication session details screen as a
 * one-argument lambda on SystemBarsScope. The Object invoke casts its argument and delegates to
 * the typed invoke, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleSystemBarsInitializer extends Lambda implements Function1 {
    final OutOfBandAuthSessionDetailsScreen screen;

    public HandleSystemBarsInitializer(OutOfBandAuthSessionDetailsScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((SystemBarsScope)o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope handleSystemBars) {
        Intrinsics.checkNotNullParameter(handleSystemBars, "$this$handleSystemBars");
        // Insets are applied before the status bar is configured, and the status bar configurator
        // receives the captured screen.
        handleSystemBars.applyInsets();
        handleSystemBars.statusBar(new OutOfBandStatusBarConfigurator(this.screen));
    }
}
