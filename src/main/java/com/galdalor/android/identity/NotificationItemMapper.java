package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.engagementchannels.messages.MessagesConfiguration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps journey configurations to the shared CustomStateViewModel. Every text is resolved against
 * the Context passed in and flattened to a String.
 */
public abstract class NotificationItemMapper {
    @NotNull
    public static final CustomStateViewModel toAccountSummary(@NotNull MessageListConfiguration messageListConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(messageListConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        return new CustomStateViewModel(new CustomStateViewModel.Icon(null, null, messageListConfiguration.p().b(context), 1, null), messageListConfiguration.r().b(context).toString(), messageListConfiguration.q().b(context).toString(), null, null, 24, null);
    }

    @NotNull
    public static final CustomStateViewModel toAccountDetails(@NotNull MessageListConfiguration messageListConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(messageListConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        return new CustomStateViewModel(new CustomStateViewModel.Icon(null, null, messageListConfiguration.E().b(context), 1, null), messageListConfiguration.G().b(context).toString(), messageListConfiguration.F().b(context).toString(), null, null, 24, null);
    }

    /**
     * Same shape as the message-list mappers, but read from a ConversationConfiguration.
     */
    @NotNull
    public static final CustomStateViewModel toConversationSummary(@NotNull ConversationConfiguration conversationConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(conversationConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        return new CustomStateViewModel(new CustomStateViewModel.Icon(null, null, conversationConfiguration.l().b(context), 1, null), conversationConfiguration.n().b(context).toString(), conversationConfiguration.m().b(context).toString(), null, null, 24, null);
    }

    @NotNull
    public static final CustomStateViewModel toTransactionSummary(@NotNull MessageListConfiguration messageListConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(messageListConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        return new CustomStateViewModel(new CustomStateViewModel.Icon(null, null, messageListConfiguration.l().b(context), 1, null), messageListConfiguration.n().b(context).toString(), messageListConfiguration.m().b(context).toString(), null, null, 24, null);
    }

    /**
     * Kotlin default-argument bridge. When bit 2 of the mask is set, the callback defaults to
     * null. With mask 0, the caller's callback is kept.
     */
    public static CustomStateViewModel toMessageItem$default(MessagesConfiguration messagesConfiguration, Context context, Function0 function0, int i, Object obj) {
        if ((i & 2) != 0) {
            function0 = null;
        }
        return toMessageItem(messagesConfiguration, context, function0);
    }

    @NotNull
    public static final CustomStateViewModel toMessageItem(@NotNull MessagesConfiguration messagesConfiguration, @NotNull Context context, @Nullable Function0 function0) {
        Intrinsics.checkNotNullParameter(messagesConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        return new CustomStateViewModel(new CustomStateViewModel.Icon(null, null, messagesConfiguration.k().b(context), 1, null), messagesConfiguration.m().b(context).toString(), messagesConfiguration.l().b(context).toString(), new CustomStateViewModel.Action(true, messagesConfiguration.j().b(context).toString(), function0), null, 16, null);
    }

    public static CustomStateViewModel toMessageItemWithAction$default(MessagesConfiguration messagesConfiguration, Context context, Function0 function0, int i, Object obj) {
        if ((i & 2) != 0) {
            function0 = null;
        }
        return toMessageItemWithAction(messagesConfiguration, context, function0);
    }

    /**
     * Same shape as toMessageItem, but reads a different set of configuration entries.
     */
    @NotNull
    public static final CustomStateViewModel toMessageItemWithAction(@NotNull MessagesConfiguration messagesConfiguration, @NotNull Context context, @Nullable Function0 function0) {
        Intrinsics.checkNotNullParameter(messagesConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "c");
        return new CustomStateViewModel(new CustomStateViewModel.Icon(null, null, messagesConfiguration.u().b(context), 1, null), messagesConfiguration.w().b(context).toString(), messagesConfiguration.v().b(context).toString(), new CustomStateViewModel.Action(true, messagesConfiguration.t().b(context).toString(), function0), null, 16, null);
    }
}
