/*
 * Rebuilds a PocketDetailsEntryParams from a parcel by reading the pocket id, then an int flag,
 * and reading the pocket through Pocket's own creator only when that flag is nonzero.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** Reads PocketDetailsEntryParams back in the order its writeToParcel writes it. */
public final class PocketDetailsEntryParamsCreator implements Parcelable.Creator<PocketDetailsEntryParams> {
    @Override
    @NotNull
    public final PocketDetailsEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String pocketId = parcel.readString();
        // The reads must follow the write order exactly; a zero flag means no pocket was written,
        // so the pocket comes back null.
        return new PocketDetailsEntryParams(pocketId, parcel.readInt() == 0 ? null : Pocket.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final PocketDetailsEntryParams[] newArray(int size) {
        return new PocketDetailsEntryParams[size];
    }
}
