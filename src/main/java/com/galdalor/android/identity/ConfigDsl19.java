package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl19 {
    /**
     * Runs the initializer on a new builder, then builds; each call yields a new instance.
     */
    public static final ChildLoanItemConfiguration create(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "initializer");
        ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder builder = new ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder();
        function1.invoke(builder);
        return builder.build();
    }
}
