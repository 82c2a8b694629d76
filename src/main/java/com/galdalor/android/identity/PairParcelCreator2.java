/*
 * Rebuilds a Conversation from a Parcel in which each of two optional parts follows an int
 * presence flag: first the id, then the attributes.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

public final class PairParcelCreator2 implements android.os.Parcelable.Creator {
    @Override
    @org.jetbrains.annotations.NotNull
    public final Conversation createFromParcel(@org.jetbrains.annotations.NotNull android.os.Parcel parcel) {
        ConversationId conversationId;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ConversationAttributes conversationAttributes = null;
        // Zero means absent, and the nested creator is skipped so the next flag is read directly;
        // reads must mirror the writing order.
        if (parcel.readInt() == 0) {
            conversationId = null;
        } else {
            conversationId = (ConversationId) ConversationId.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() != 0) {
            conversationAttributes = (ConversationAttributes) ConversationAttributes.CREATOR.createFromParcel(parcel);
        }
        // The third constructor argument is always null, so that field is never restored from the
        // parcel.
        return new Conversation(conversationId, conversationAttributes, null);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Conversation[] newArray(int i) {
        return new Conversation[i];
    }
}
