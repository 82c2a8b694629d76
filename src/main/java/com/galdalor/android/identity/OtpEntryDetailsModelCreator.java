package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads an OtpEntryDetailsModel in the order its writeToParcel writes it: the channel, four
 * counts, then the optional error.
 */
public final class OtpEntryDetailsModelCreator implements Parcelable.Creator<OtpEntryDetailsModel> {
    @Override
    @NotNull
    public final OtpEntryDetailsModel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new OtpEntryDetailsModel(OtpChoiceModel.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
    }

    @Override
    @NotNull
    public final OtpEntryDetailsModel[] newArray(int size) {
        return new OtpEntryDetailsModel[size];
    }
}
