package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder9 {
    /**
     * Runs the block on a new builder, then builds whatever the block set.
     */
    public static final GeneralAccount2 build(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        GeneralAccount2.GeneralAccountBuilder generalAccountBuilder = new GeneralAccount2.GeneralAccountBuilder();
        function1.invoke(generalAccountBuilder);
        return generalAccountBuilder.build();
    }
}
