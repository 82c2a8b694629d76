/*
 * Creates CreatePocketPostRequestParams by running the caller's initializer on a new builder and
 * then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavArgsFactory {
    public static final CreatePocketPostRequestParams buildNavArgs(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CreatePocketPostRequestParams.Builder builder = new CreatePocketPostRequestParams.Builder();
        // The initializer gets the builder as its only argument, and its return value is ignored.
        initializer.invoke(builder);
        return builder.build();
    }
}
