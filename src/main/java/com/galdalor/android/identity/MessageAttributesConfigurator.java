/*
 * A builder block, shared through INSTANCE, that marks message attributes as type MESSAGE;
 * LiveChatMessageInitializer2 passes it to MessageAttributesFactory.create when building the
 * opening chat message.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.MessageAttributes;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageAttributesConfigurator extends Lambda implements Function1 {
    public static final MessageAttributesConfigurator INSTANCE = new MessageAttributesConfigurator();

    public MessageAttributesConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configureAttributes((MessageAttributes.MessageAttributesBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configureAttributes(@NotNull MessageAttributes.MessageAttributesBuilder messageAttributesBuilder) {
        // Rejects a null builder before setting the type, and the block sets no attribute other
        // than the type.
        Intrinsics.checkNotNullParameter(messageAttributesBuilder, "$this$MessageAttributes");
        messageAttributesBuilder.setType(MessageAttributes.Companion.Type.MESSAGE);
    }
}
