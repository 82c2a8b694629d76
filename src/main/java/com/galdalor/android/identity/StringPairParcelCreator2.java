/*
 * Rebuilds a StringPairParcel from a Parcel: two strings followed by an optional NestedParcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringPairParcelCreator2 implements Parcelable.Creator {
    @Override
    @NotNull
    public final StringPairParcel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        NestedParcel nestedParcel = null;
        // An int flag marks whether the nested value is present. 0 means it is absent and null is
        // used; any other value means NestedParcel fields follow and its CREATOR reads them. The
        // order must match how the data was written.
        if (parcel.readInt() != 0) {
            nestedParcel = (NestedParcel) NestedParcel.CREATOR.createFromParcel(parcel);
        }
        return new StringPairParcel(readString, readString2, nestedParcel);
    }

    @Override
    @NotNull
    public final StringPairParcel[] newArray(int i) {
        return new StringPairParcel[i];
    }
}
