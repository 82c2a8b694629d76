/*
 * Builds Custom state objects from message and conversation configurations for the inbox-empty,
 * sent-empty, drafts-empty, not-found, error and no-network cases. Each mapper loads one drawable
 * into the icon and resolves a title and a subtitle. It also fills two action slots: only the
 * error and no-network mappers give the first slot a title and a callback, and every other slot is
 * a no-argument Action. The $default variants apply omitted Kotlin default arguments before
 * delegating.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.engagementchannels.messages.MessagesConfiguration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps journey configurations to the shared state template (Custom). Every text is resolved against
 * the Context passed in and flattened to a String.
 */
public abstract class NotificationItemMapper {
    @NotNull
    public static final Custom toAccountSummary(@NotNull MessageListConfiguration messageListConfiguration, @NotNull Context context) {
        // A null configuration or context fails here with Kotlin's parameter-check exception,
        // before any resource is loaded.
        Intrinsics.checkNotNullParameter(messageListConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        // Uses the inbox-empty drawable, title and subtitle. The icon gets only the loaded
        // drawable, with its first two arguments null, and both action slots use the no-argument
        // constructor.
        return new Custom(new Custom.Icon(null, null, messageListConfiguration.getInboxEmptyDrawable().loadDrawable(context)), messageListConfiguration.getInboxEmptyTitle().resolve(context).toString(), messageListConfiguration.getInboxEmptySubtitle().resolve(context).toString(), new Custom.Action(), new Custom.Action());
    }

    @NotNull
    public static final Custom toAccountDetails(@NotNull MessageListConfiguration messageListConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(messageListConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        // Same shape as toAccountSummary, but reads the sent-empty resources.
        return new Custom(new Custom.Icon(null, null, messageListConfiguration.getSentEmptyDrawable().loadDrawable(context)), messageListConfiguration.getSentEmptyTitle().resolve(context).toString(), messageListConfiguration.getSentEmptySubtitle().resolve(context).toString(), new Custom.Action(), new Custom.Action());
    }

    @NotNull
    public static final Custom toConversationSummary(@NotNull ConversationConfiguration conversationConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(conversationConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        // Reads the not-found resources from a conversation configuration instead of a message
        // list configuration.
        return new Custom(new Custom.Icon(null, null, conversationConfiguration.getNotFoundDrawable().loadDrawable(context)), conversationConfiguration.getNotFoundTitle().resolve(context).toString(), conversationConfiguration.getNotFoundSubtitle().resolve(context).toString(), new Custom.Action(), new Custom.Action());
    }

    @NotNull
    public static final Custom toTransactionSummary(@NotNull MessageListConfiguration messageListConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(messageListConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        // Same shape again, reading the drafts-empty resources.
        return new Custom(new Custom.Icon(null, null, messageListConfiguration.getDraftsEmptyDrawable().loadDrawable(context)), messageListConfiguration.getDraftsEmptyTitle().resolve(context).toString(), messageListConfiguration.getDraftsEmptySubtitle().resolve(context).toString(), new Custom.Action(), new Custom.Action());
    }

    public static Custom toMessageItem$default(MessagesConfiguration messagesConfiguration, Context context, Function0 action, int mask, Object obj) {
        // Bit value 2 marks the action as omitted, so it becomes null; other bits and the trailing
        // object are ignored. For example, mask 2 gives a null action and mask 0 keeps the one
        // passed in.
        if ((mask & 2) != 0) {
            action = null;
        }
        return toMessageItem(messagesConfiguration, context, action);
    }

    @NotNull
    public static final Custom toMessageItem(@NotNull MessagesConfiguration messagesConfiguration, @NotNull Context context, @Nullable Function0 action) {
        Intrinsics.checkNotNullParameter(messagesConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        // The first Action is built with true, the resolved error action title and the callback,
        // which may be null. The second slot stays a no-argument Action.
        return new Custom(new Custom.Icon(null, null, messagesConfiguration.getErrorDrawable().loadDrawable(context)), messagesConfiguration.getErrorTitle().resolve(context).toString(), messagesConfiguration.getErrorSubtitle().resolve(context).toString(), new Custom.Action(true, messagesConfiguration.getErrorActionTitle().resolve(context).toString(), action), new Custom.Action());
    }

    public static Custom toMessageItemWithAction$default(MessagesConfiguration messagesConfiguration, Context context, Function0 action, int mask, Object obj) {
        // Same mask handling as toMessageItem$default.
        if ((mask & 2) != 0) {
            action = null;
        }
        return toMessageItemWithAction(messagesConfiguration, context, action);
    }

    @NotNull
    public static final Custom toMessageItemWithAction(@NotNull MessagesConfiguration messagesConfiguration, @NotNull Context context, @Nullable Function0 action) {
        Intrinsics.checkNotNullParameter(messagesConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        // Identical to toMessageItem, except that every resource comes from the no-network set.
        return new Custom(new Custom.Icon(null, null, messagesConfiguration.getNoNetworkDrawable().loadDrawable(context)), messagesConfiguration.getNoNetworkTitle().resolve(context).toString(), messagesConfiguration.getNoNetworkSubtitle().resolve(context).toString(), new Custom.Action(true, messagesConfiguration.getNoNetworkActionTitle().resolve(context).toString(), action), new Custom.Action());
    }
}
