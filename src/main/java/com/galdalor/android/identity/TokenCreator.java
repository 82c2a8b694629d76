/*
 * Parcelable creator that rebuilds a StatementsInstanceId.Custom2 from one string read from a
 * Parcel and makes arrays of it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TokenCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final StatementsInstanceId.Custom2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one string, which may be null.
        return new StatementsInstanceId.Custom2(parcel.readString());
    }

    @Override
    @NotNull
    public final StatementsInstanceId.Custom2[] newArray(int i) {
        // Array slots start as null.
        return new StatementsInstanceId.Custom2[i];
    }
}
