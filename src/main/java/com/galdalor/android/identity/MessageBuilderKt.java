/*
 * Creates a Message by passing a new MessageBuilder to the initializer function and calling build
 * once it returns, so every setting comes from the initializer.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.Message;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageBuilderKt {
    public static final Message buildMessage(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        Message.MessageBuilder messageBuilder = new Message.MessageBuilder();
        singleArgBlock.invoke(messageBuilder);
        return messageBuilder.build();
    }
}
