/*
 * Rebuilds the success screen's entry params from a parcel holding just one card, handing the
 * whole read to CardItem2's creator at the parcel's current position.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** Reads ReplaceCardSuccessEntryParams back in the order its writeToParcel writes it. */
public final class ReplaceCardSuccessEntryParamsCreator implements Parcelable.Creator<ReplaceCardSuccessEntryParams> {
    @Override
    @NotNull
    public final ReplaceCardSuccessEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nothing else is read after the card.
        return new ReplaceCardSuccessEntryParams(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final ReplaceCardSuccessEntryParams[] newArray(int size) {
        // The array holds only nulls.
        return new ReplaceCardSuccessEntryParams[size];
    }
}
