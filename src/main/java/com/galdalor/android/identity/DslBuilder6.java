/*
 * Creates a DslModel by running the init block on a fresh DslModel.Builder and then building it. A
 * null init throws before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder6 {
    public static final DslModel create(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        DslModel.Builder builder = new DslModel.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
