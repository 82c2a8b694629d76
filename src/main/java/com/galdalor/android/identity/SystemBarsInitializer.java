/*
 * Configures system bars: the status bar through a StatusBarConfigurator built from the captured
 * TextColor, and the navigation bar through the shared no-op configurator.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsInitializer extends Lambda implements Function1 {

    final TextColor stateHolder;

    public SystemBarsInitializer(TextColor holder) {
        super(1);
        this.stateHolder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SystemBarsScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        Intrinsics.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        // A new StatusBarConfigurator is created on every invoke, while the navigation step reuses
        // one instance.
        systemBarsScope.statusBar(new StatusBarConfigurator(this.stateHolder));
        systemBarsScope.navigationBar(EmptyNavigationBarConfigurator.INSTANCE);
    }
}
