/*
 * Builder entry point that creates a LiveChatScreenConfiguration.Builder, lets the initializer
 * configure it, and returns the built result; a null initializer fails before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt26 {
    public static final LiveChatScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNull(initializer, "initializer");
        LiveChatScreenConfiguration.Builder builder = new LiveChatScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
