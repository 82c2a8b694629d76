/*
 * Creates a ConversationsReadStatusRequest.Builder, lets the caller's init function configure it
 * once, and returns the built request; a null init throws before the builder exists.
 */
package com.galdalor.engagementchannels.messages.dto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class ConversationsReadStatusRequestKt {
    public static final ConversationsReadStatusRequest buildConversationsReadStatusRequest(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ConversationsReadStatusRequest.Builder builder = new ConversationsReadStatusRequest.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
