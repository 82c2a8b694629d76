/*
 * Builds ChatQueueParams by handing a fresh builder to the given initializer and then calling
 * build, so every setting comes from the initializer.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl4 {
    public static final ChatQueueParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ChatQueueParams.Builder builder = new ChatQueueParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
