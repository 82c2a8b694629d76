package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableHolderCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ChangePinSuccessScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must match the writer's order. An int of 0 means no StringFormatUtils; any
        // other value means one follows in the parcel.
        StringFormatUtils stringFormatUtils = (StringFormatUtils) (parcel.readInt() == 0 ? null : StringFormatUtils.CREATOR.createFromParcel(parcel));
        return new ChangePinSuccessScreenEntryParams(stringFormatUtils);
    }

    @Override
    @NotNull
    public final ChangePinSuccessScreenEntryParams[] newArray(int size) {
        return new ChangePinSuccessScreenEntryParams[size];
    }
}
