package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.Message;

public abstract class MessageBuilderKt {
    /**
     * The initializer mutates a fresh builder; its return value is ignored.
     */
    public static final Message buildMessage(SingleArgBlock singleArgBlock) {
        KotlinChecks.checkNotNullParameter(singleArgBlock, "initializer");
        Message.Builder messageBuilder = new Message.Builder();
        singleArgBlock.invoke(messageBuilder);
        return messageBuilder.build();
    }
}
