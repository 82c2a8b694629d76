package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder block that sets nothing, so every AppUpdaterArgs field keeps its builder default.
 */
public final class DefaultAppUpdaterArgsInit extends LambdaBase implements SingleArgBlock {
    public static final DefaultAppUpdaterArgsInit INSTANCE = new DefaultAppUpdaterArgsInit();

    public DefaultAppUpdaterArgsInit() {
        super(1);
    }

    public final void configure(@NotNull AppUpdaterArgs.Builder p) {
        Intrinsics.checkNotNullParameter(p, "$this$AppUpdaterArgs");
    }

    @Override
    public Object invoke(Object obj) {
        configure((AppUpdaterArgs.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
