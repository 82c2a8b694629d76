/*
 * Parcelable.Creator that rebuilds a DataRequest by reading one Workspace through
 * Workspace.CREATOR, so reading follows Workspace's own parcel layout.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DataRequestParcelCreator implements Parcelable.Creator<DataRequest> {
    @Override
    @NotNull
    public final DataRequest createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DataRequest(Workspace.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final DataRequest[] newArray(int size) {
        // Slots start as null, as Parcelable.Creator.newArray expects.
        return new DataRequest[size];
    }
}
