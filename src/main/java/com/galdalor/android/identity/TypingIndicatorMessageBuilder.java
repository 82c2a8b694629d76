/*
 * Fills a Message builder as a typing entry. It sets a fixed temporary id, the captured typingId
 * as the author's preferred name and the current time as the creation date. Its attributes are
 * built by MessageAttributesFactory with TypingMessageAttributesInit. invoke casts the argument
 * and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.Message;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypingIndicatorMessageBuilder extends Lambda implements Function1 {
    final /* synthetic */ String $typingId;

    public TypingIndicatorMessageBuilder(String typingId) {
        super(1);
        this.$typingId = typingId;
    }

    public final void configureMessage(@NotNull Message.MessageBuilder messageBuilder) {
        Intrinsics.checkNotNullParameter(messageBuilder, "$this$Message");
        // Every message built here gets this same temporary id string.
        messageBuilder.setTempId$mobile("RTC-MESSAGE-TYPING-ID");
        messageBuilder.setAuthorPreferredName$mobile(this.$typingId);
        // The timestamp is taken each time the builder is configured, not when this function
        // object is created.
        messageBuilder.setDateCreated$mobile(OffsetDateTime.now());
        messageBuilder.setMessageAttributes$mobile(MessageAttributesFactory.create(TypingMessageAttributesInit.INSTANCE));
    }

    @Override
    public Object invoke(Object obj) {
        configureMessage((Message.MessageBuilder) obj);
        return Unit.INSTANCE;
    }
}
