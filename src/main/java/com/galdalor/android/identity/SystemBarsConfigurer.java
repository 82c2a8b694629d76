package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsConfigurer extends Lambda implements Function1 {
    final SystemBarsHost this$0;

    public SystemBarsConfigurer(SystemBarsHost host) {
        super(1);
        this.this$0 = host;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SystemBarsScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * Installs a handler bound to the host, so inset handling for these system bars goes to that
     * host.
     */
    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        Intrinsics.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        systemBarsScope.setHandler(new SystemBarsInsetsHandler(this.this$0));
    }
}
