/*
 * Builder callback that copies a conversation id, message body and attachment id list into a
 * CreateConversationDraftRequest.Builder. Its generic invoke casts the argument, applies the three
 * setters and returns Unit, so it fits a Kotlin one-argument function type.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationDraftInitializer extends Lambda implements Function1 {

    final String conversationId;

    final List<String> conversationLinks;

    final String message;

    public ConversationDraftInitializer(String conversationId, String message, List<String> conversationLinks) {
        super(1);
        this.conversationId = conversationId;
        this.message = message;
        this.conversationLinks = conversationLinks;
    }

    public final void configureDraft(@NotNull CreateConversationDraftRequest.Builder builder) {
        // The label names the receiver of a Kotlin builder block; a null builder throws here
        // before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$CreateConversationDraftRequest");
        builder.setConversationId(conversationId);
        builder.setBody(message);
        builder.setAttachmentIds(conversationLinks);
    }

    @Override
    public Object invoke(Object builder) {
        // An argument of any other type fails with ClassCastException.
        configureDraft((CreateConversationDraftRequest.Builder) builder);
        return Unit.INSTANCE;
    }
}
