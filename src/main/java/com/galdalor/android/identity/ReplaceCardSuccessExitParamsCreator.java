/*
 * Rebuilds the success screen's exit params from a parcel holding just one card, handing the whole
 * read to CardItem2's creator at the parcel's current position.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** Reads ReplaceCardSuccessExitParams back in the order its writeToParcel writes it. */
public final class ReplaceCardSuccessExitParamsCreator implements Parcelable.Creator<ReplaceCardSuccessExitParams> {
    @Override
    @NotNull
    public final ReplaceCardSuccessExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nothing else is read after the card.
        return new ReplaceCardSuccessExitParams(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final ReplaceCardSuccessExitParams[] newArray(int size) {
        // The array holds only nulls.
        return new ReplaceCardSuccessExitParams[size];
    }
}
