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
        // The reads must match the writer's order. An int of 0 means no card; any
        // other value means one follows in the parcel.
        CardItem2 card = parcel.readInt() == 0 ? null : CardItem2.CREATOR.createFromParcel(parcel);
        return new ChangePinSuccessScreenEntryParams(card);
    }

    @Override
    @NotNull
    public final ChangePinSuccessScreenEntryParams[] newArray(int size) {
        return new ChangePinSuccessScreenEntryParams[size];
    }
}
