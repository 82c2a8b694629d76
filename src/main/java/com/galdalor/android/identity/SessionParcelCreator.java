/*
 * Rebuilds compose-message screen arguments from a parcel that holds an optional conversation
 * thread followed by an optional draft.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ComposeMessageScreenArgs createFromParcel(@NotNull Parcel parcel) {
        DraftInfo draftInfo;
        ConversationThread conversationThread;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each optional field is preceded by an int flag: 0 means null, and anything else means
        // the object follows and is read by its CREATOR. Thread is read before draft, so the
        // writer must use the same order.
        if (parcel.readInt() == 0) {
            conversationThread = null;
        } else {
            conversationThread = (ConversationThread) ConversationThread.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() == 0) {
            draftInfo = null;
        } else {
            draftInfo = (DraftInfo) DraftInfo.CREATOR.createFromParcel(parcel);
        }
        // The third argument is not read from the parcel and is always passed as null.
        return new ComposeMessageScreenArgs(conversationThread, draftInfo, null);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ComposeMessageScreenArgs[] newArray(int size) {
        return new ComposeMessageScreenArgs[size];
    }
}
