/*
 * Parcelable creator that rebuilds PpiStatus values, and arrays of them, from a parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldedor.mobile.ppi.domain.model.PpiState;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PpiStateCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final PpiStatus createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the writer's order. First comes an int flag: zero means a null state
        // and no string follows, otherwise the enum name is read. Then comes a serialized
        // OffsetDateTime.
        return new PpiStatus(parcel.readInt() == 0 ? null : PpiState.valueOf(parcel.readString()), (OffsetDateTime) parcel.readSerializable());
    }

    @Override
    @NotNull
    public final PpiStatus[] newArray(int size) {
        return new PpiStatus[size];
    }
}
