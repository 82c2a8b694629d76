/*
 * Rebuilds an OptionalHolder from a parcel whose leading int flags whether a CardItem2 follows.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalParcelableCreator implements Parcelable.Creator<OptionalHolder> {
    @Override
    @NotNull
    public final OptionalHolder createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Flag 0 gives a holder with a null item; any other value reads the item through
        // CardItem2.CREATOR.
        return new OptionalHolder((CardItem2) (parcel.readInt() == 0 ? null : CardItem2.CREATOR.createFromParcel(parcel)));
    }

    @Override
    @NotNull
    public final OptionalHolder[] newArray(int i) {
        return new OptionalHolder[i];
    }
}
