package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerDslKt {
    /**
     * Runs the initializer on a new builder and returns its built result.
     */
    public static final AddMoneySuccessEntryParams build(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "initializer");
        AddMoneySuccessEntryParams.Builder builder = new AddMoneySuccessEntryParams.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
