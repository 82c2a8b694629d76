/*
 * Parcelable creator for Sender that forwards reading to Sender's own CREATOR and allocates typed
 * arrays; a null parcel is rejected before anything is read.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SingleStringParcelCreator2 implements Parcelable.Creator<Sender> {
    @Override
    @NotNull
    public final Sender createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return Sender.CREATOR.createFromParcel(parcel);
    }

    @Override
    @NotNull
    public final Sender[] newArray(int size) {
        return new Sender[size];
    }
}
