/*
 * Builds an InitializedModel by running the initializer on a fresh InitializedModel.Builder and
 * returning that builder's result; the initializer's own return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerBuildersKt {

    public static final InitializedModel build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        InitializedModel.Builder builder = new InitializedModel.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
