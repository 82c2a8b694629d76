/*
 * Rebuilds a ConversationDraft from a Parcel. Fields are read in a fixed order that must match how
 * the draft was written: conversation id, a serialized Date, message body, an attachment count,
 * then that many Attachment entries.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MessageParcelCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final ConversationDraft createFromParcel(
        @NotNull Parcel parcel
    ) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String conversationId = parcel.readString();
        Date timestamp = (Date) parcel.readSerializable();
        String messageBody = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList attachments = new ArrayList<>(readInt);
        int position = 0;

        // Each call returns the next position, and the loop ends only when that equals the count,
        // so a count of 0 reads no attachments.
        while (position != readInt) {
            position = ParcelHelper.readParcelableListEntry(Attachment.CREATOR, parcel, attachments, position, 1);
        }
        return new ConversationDraft(conversationId, timestamp, messageBody, attachments);
    }

    @Override
    @NotNull
    public final ConversationDraft[] newArray(int size) {
        return new ConversationDraft[size];
    }
}
