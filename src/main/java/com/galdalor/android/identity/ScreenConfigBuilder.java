package com.galdalor.android.identity;

public abstract class ScreenConfigBuilder {
    public static final ScreenConfig build(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ScreenConfig.Builder builder = new ScreenConfig.Builder();
        // init runs on a fresh builder before build(), so everything it sets ends up in the
        // returned config.
        init.invoke(builder);
        return builder.build();
    }
}
