/*
 * A singleton Parcelable empty-state marker whose only parcel content is a single int.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMarker extends BaseEmptyState {
    @NotNull
    public static final ParcelableMarker INSTANCE = new ParcelableMarker();
    @NotNull
    public static final Parcelable.Creator<ParcelableMarker> CREATOR = new ParcelableMarkerCreator();

    private ParcelableMarker() {
        super();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes one int and nothing else, so the reading creator must consume exactly one int.
        parcel.writeInt(1);
    }
}
