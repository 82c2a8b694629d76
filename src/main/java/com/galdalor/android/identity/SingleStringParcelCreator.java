package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recreates CounterPartyNameFilterOption from a single string. readString gives null when a null
 * was written.
 */
public final class SingleStringParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final CounterPartyNameFilterOption createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CounterPartyNameFilterOption(parcel.readString());
    }

    @Override
    @NotNull
    public final CounterPartyNameFilterOption[] newArray(int total) {
        // The new array holds total null slots.
        return new CounterPartyNameFilterOption[total];
    }
}
