/*
 * Rebuilds AppUpdaterArgs from a parcel. It reads one int, where any non-zero value means the
 * update is mandatory, and feeds it to a fresh builder. newArray returns an array of nulls of the
 * requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator3 implements Parcelable.Creator {

    @Override
    @NotNull
    public final AppUpdaterArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        AppUpdaterArgs.AppUpdaterArgsBuilder builder = new AppUpdaterArgs.AppUpdaterArgsBuilder();
        builder.setUpdateMandatory(parcel.readInt() != 0);
        return builder.build();
    }

    @Override
    @NotNull
    public final AppUpdaterArgs[] newArray(int size) {
        return new AppUpdaterArgs[size];
    }
}
