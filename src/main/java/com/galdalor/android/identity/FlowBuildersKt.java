/*
 * Helpers for conversation drafts. build runs the caller's initializer on a fresh
 * ConversationDraft.Builder and returns that builder's result. asFlow wraps a draft in a
 * ConversationDraftSource and passes it to FlowFactory.create to obtain a DraftInfo.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowBuildersKt {

    /**
     * Builds the conversation draft based on the provided initializer.
     *
     * @param init - builder initializer.
     * @return Conversation draft.
     */
    public static final ConversationDraft build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ConversationDraft.Builder builder = new ConversationDraft.Builder();
        init.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final DraftInfo asFlow(@NotNull ConversationDraft conversationDraft) {
        Intrinsics.checkNotNullParameter(conversationDraft, "<this>");
        return FlowFactory.create(new ConversationDraftSource(conversationDraft));
    }
}
