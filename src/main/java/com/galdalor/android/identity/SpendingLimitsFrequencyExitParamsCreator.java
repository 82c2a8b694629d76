/*
 * Rebuilds SpendingLimitsFrequencyExitParams from a parcel by delegating to
 * CardSpendingLimit.CREATOR. The parcel must therefore hold a CardSpendingLimit in that creator's
 * format, and nothing else is read.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitsFrequencyExitParamsCreator implements Parcelable.Creator<SpendingLimitsFrequencyExitParams> {


    @Override
    @NotNull
    public final SpendingLimitsFrequencyExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SpendingLimitsFrequencyExitParams(
                CardSpendingLimit.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final SpendingLimitsFrequencyExitParams[] newArray(int size) {
        // Entries start null, as Parcelable.Creator expects.
        return new SpendingLimitsFrequencyExitParams[size];
    }
}
