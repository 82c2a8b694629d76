package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuildersKt {

    public static final ConfigState create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ConfigState.SessionDetailsScreenConfigurationBuilder builder = new ConfigState.SessionDetailsScreenConfigurationBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
