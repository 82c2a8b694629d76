/*
 * Rebuilds a ReplyRequest from a parcel through its builder, reading the body string and then the
 * attachment id list. The writer must use the same order, or the fields are read out of step.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringListParcelCreator implements Parcelable.Creator<ReplyRequest> {
    @Override
    @NotNull
    public final ReplyRequest createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ReplyRequest.Builder().withBody(parcel.readString()).withAttachmentIds(parcel.createStringArrayList()).build();
    }

    @Override
    @NotNull
    public final ReplyRequest[] newArray(int size) {
        return new ReplyRequest[size];
    }
}
