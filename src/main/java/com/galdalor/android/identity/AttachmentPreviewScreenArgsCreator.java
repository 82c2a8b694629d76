/*
 * Rebuilds AttachmentPreviewScreenArgs from a parcel by reading the nested Attachment with
 * Attachment's own creator and passing it to the args builder. newArray gives the typed array that
 * Parcelable needs for arrays of args.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentPreviewScreenArgsCreator implements Parcelable.Creator<AttachmentPreviewScreenArgs> {

    @Override
    @NotNull
    public final AttachmentPreviewScreenArgs createFromParcel(@NotNull Parcel parcel) {
        // Fails fast with a Kotlin null-check error when the framework passes a null parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the attachment that writeToParcel wrote.
        return new AttachmentPreviewScreenArgs.Builder().setAttachment(Attachment.CREATOR.createFromParcel(parcel)).build();
    }

    @Override
    @NotNull
    public final AttachmentPreviewScreenArgs[] newArray(int size) {
        // Slots start as null and the caller fills them.
        return new AttachmentPreviewScreenArgs[size];
    }
}
