package com.galdalor.android.identity;

public abstract class DslBuildersKt {

    public static final ConfigState create(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ConfigState.SessionDetailsScreenConfigurationBuilder builder = new ConfigState.SessionDetailsScreenConfigurationBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
