/*
 * Recreates Collateral objects from a Parcel for Android's Parcelable mechanism and allocates
 * typed arrays of them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EntryParcelCreator2 implements Parcelable.Creator<Collateral> {

    @Override
    @NotNull
    public final Collateral createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the order in which the Collateral was written: four strings, then one
        // serialized value. Any mismatch misassigns the fields.
        String string = parcel.readString();
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        Serializable serializable = parcel.readSerializable();
        // The cast throws ClassCastException if the serialized value is not a LocalDate, while a
        // null value passes through.
        return new Collateral(string, string2, string3, string4, (LocalDate) serializable);
    }

    @Override
    @NotNull
    public final Collateral[] newArray(int size) {
        return new Collateral[size];
    }
}
