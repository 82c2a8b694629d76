package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsConfigurer extends Lambda implements Function1 {
    final TextColor this$0;

    public SystemBarsConfigurer(TextColor colorOnBackground) {
        super(1);
        this.this$0 = colorOnBackground;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SystemBarsScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * The screen's content is padded by the system bars' insets (the bars stay transparent over
     * the screen's background).
     */
    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        Intrinsics.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        systemBarsScope.applyDefaults();
    }
}
