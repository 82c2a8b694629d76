package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads an InsightsScreenEntryParams in writeToParcel order: the arrangement id list (may be null).
 */
public final class InsightsScreenEntryParamsCreator implements Parcelable.Creator<InsightsScreenEntryParams> {
    @Override
    @NotNull
    public InsightsScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        return new InsightsScreenEntryParams(parcel.createStringArrayList());
    }

    @Override
    @NotNull
    public InsightsScreenEntryParams[] newArray(int size) {
        return new InsightsScreenEntryParams[size];
    }
}
