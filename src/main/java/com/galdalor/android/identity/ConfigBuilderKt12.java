package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt12 {
    /**
     * Applies the initializer to a fresh builder and returns what it builds.
     */
    public static final ChangePinRequestParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ChangePinRequestParams.ChangePinRequestParamsBuilder builder = new ChangePinRequestParams.ChangePinRequestParamsBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
