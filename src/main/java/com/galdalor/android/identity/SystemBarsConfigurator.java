package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SystemBarsConfigurator extends Lambda implements SingleArgBlock {
    final SystemBarsHost $activity;

    public SystemBarsConfigurator(SystemBarsHost host) {
        super(1);
        this.$activity = host;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // Bridges the untyped call. An argument that is not a SystemBarsScope throws
        // ClassCastException.
        invoke((SystemBarsScope) obj);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Each run creates a new insets handler bound to the captured activity.
     */
    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        Intrinsics.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        systemBarsScope.setInsetsHandler(new SystemBarsInsetsHandler(this.$activity));
    }
}
