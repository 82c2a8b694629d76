/*
 * Helpers for live-chat messages: they build a plain text message and produce a message's
 * accessibility description. describeMessage first matches the initial message by id, then
 * switches on the message's attribute type. Conversation-ended and conversation-accepted messages
 * are formatted from configured templates, with the message time split into date and time strings.
 * Ordinary messages use a string resource filled with two message fields, and unknown types yield
 * null.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.rtc.models.Message;
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes;

import java.time.LocalDateTime;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatMessageUtils {
    @NotNull
    public static final String INIT_MSG_ID = "RTC-MESSAGE-INIT-ID";
    @NotNull
    public static final String TYPING_MSG_ID = "RTC-MESSAGE-TYPING-ID";

    @NotNull
    public static final Message createTextMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter((Object)message, (String)"message");
        // The text goes into an initializer that buildMessage applies to produce the Message.
        return MessageBuilderKt.buildMessage(new TextMessageInitializer((String)message));
    }

    @Nullable
    public static final String describeMessage(@NotNull Message message, @NotNull LiveChatScreenConfiguration liveChatScreenConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((Object)message, (String)"message");
        Intrinsics.checkNotNullParameter((Object)liveChatScreenConfiguration, (String)"liveChatScreenConfiguration");
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        // The init message is matched by id before the type switch, so message.C() is returned as
        // it is, whatever its attribute type.
        if (Intrinsics.areEqual((Object)message.i0(), (Object)"RTC-MESSAGE-INIT-ID")) {
            return message.C();
        }
        MessageAttributes.Companion.Type type = message.g0().a();
        switch (type) {
            case CONVERSATION_ENDED: {
                // The null plus mask 1 selects the default for the second parameter of the
                // conversion. The resulting LocalDateTime is then formatted separately as a date
                // and as a time for the template's two slots.
                LocalDateTime dateTime = OffsetDateTimeUtils.toLocalDateTime$default(message.d0(), null, 1, null);
                Singleton2 singleton2 = Singleton2.INSTANCE;
                String format = liveChatScreenConfiguration.getConversationEndedMessage().resolve(context).toString();
                Object[] args = new Object[]{DeferredTextResolver2.resolveText(liveChatScreenConfiguration.getRtcDateTimeFormatter().formatDate(dateTime, context), context), DeferredTextResolver2.resolveText(liveChatScreenConfiguration.getRtcDateTimeFormatter().formatTime(dateTime, context), context)};
                // Fills a two-argument format: for a template with two %s slots, the date goes in
                // the first and the time in the second.
                return MessageFormatter2.formatChecked((Object[])args, (int)2, (String)format, (String)"format(format, *args)");
            }
            case CONVERSATION_ACCEPTED: {
                LocalDateTime dateTime = OffsetDateTimeUtils.toLocalDateTime$default(message.d0(), null, 1, null);
                Singleton2 singleton2 = Singleton2.INSTANCE;
                String format = liveChatScreenConfiguration.getConversationAcceptedMessage().resolve(context).toString();
                Object[] args = new Object[]{DeferredTextResolver2.resolveText(liveChatScreenConfiguration.getRtcDateTimeFormatter().formatDate(dateTime, context), context), DeferredTextResolver2.resolveText(liveChatScreenConfiguration.getRtcDateTimeFormatter().formatTime(dateTime, context), context)};
                return MessageFormatter2.formatChecked((Object[])args, (int)2, (String)format, (String)"format(format, *args)");
            }
            case UNKNOWN: {
                // Unknown types have no description, so callers get null.
                return null;
            }
            case MESSAGE: {
                Singleton2 singleton2 = Singleton2.INSTANCE;
                // Unlike the configurable templates above, this format comes from a string
                // resource; its two slots get message.i() and message.C().
                String format = context.getString(RtcStringResources.INSTANCE.messageAccessibility());
                Intrinsics.checkNotNullExpressionValue((Object)format, (String)"context.getString(RTCJou\u2026ee_message_accessibility)");
                Object[] args = new Object[]{message.i(), message.C()};
                return MessageFormatter2.formatChecked((Object[])args, (int)2, (String)format, (String)"format(format, *args)");
            }
        }
        // Reached only if the type matches no case; a null type would already have thrown
        // NullPointerException at the switch.
        throw new NoWhenBranchMatchedException();
    }
}
