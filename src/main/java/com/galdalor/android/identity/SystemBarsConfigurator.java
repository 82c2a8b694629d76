/*
 * Configuration block for system-bar handling that installs a SystemBarsInsetsHandler, built from
 * the captured host, into the given SystemBarsScope. The Object overload casts its argument and
 * returns Unit so the block can run as a plain Function1.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsConfigurator extends Lambda implements Function1 {
    final SystemBarsHost $activity;

    public SystemBarsConfigurator(SystemBarsHost host) {
        super(1);
        this.$activity = host;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        invoke((SystemBarsScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        Intrinsics.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        // A new handler is created on every invocation, each one bound to the same host.
        systemBarsScope.setInsetsHandler(new SystemBarsInsetsHandler(this.$activity));
    }
}
