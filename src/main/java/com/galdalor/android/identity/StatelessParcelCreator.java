/*
 * Restores the singleton DefaultMenuInstanceId from a Parcel and always returns the same INSTANCE.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StatelessParcelCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final MenuInstanceId.DefaultMenuInstanceId createFromParcel(
        @NotNull Parcel parcel
    ) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The one int written for this value is read and discarded, which keeps later reads from
        // the same parcel aligned.
        parcel.readInt();
        return MenuInstanceId.DefaultMenuInstanceId.INSTANCE;
    }

    @Override
    @NotNull
    public final MenuInstanceId.DefaultMenuInstanceId[] newArray(int size) {
        return new MenuInstanceId.DefaultMenuInstanceId[size];
    }
}
