/*
 * Creates a fresh MessagesConfiguration.Builder, runs the caller's init function on it once, then
 * returns the result of build(); a null init throws before any builder is created.
 */
package com.galdalor.engagementchannels.messages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class MessagesConfigurationKt {
    public static final MessagesConfiguration buildMessagesConfiguration(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        MessagesConfiguration.Builder builder = new MessagesConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
