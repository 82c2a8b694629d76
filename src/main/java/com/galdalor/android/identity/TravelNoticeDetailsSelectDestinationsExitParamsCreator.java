/*
 * Rebuilds TravelNoticeDetailsSelectDestinationsExitParams from a parcel. createFromParcel reads
 * an int count, then that many TravelDestination entries through TravelDestination's own creator,
 * so the parcel must hold them in that layout. newArray supplies the typed array that the
 * Parcelable machinery asks for.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TravelNoticeDetailsSelectDestinationsExitParams back in the order its writeToParcel writes it.
 */
public final class TravelNoticeDetailsSelectDestinationsExitParamsCreator implements Parcelable.Creator<TravelNoticeDetailsSelectDestinationsExitParams> {
    @Override
    @NotNull
    public TravelNoticeDetailsSelectDestinationsExitParams createFromParcel(@NotNull Parcel parcel) {
        // A count of 0 gives an empty destination list and reads nothing further.
        int count = parcel.readInt();
        List<TravelDestination> destinations = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            destinations.add(TravelDestination.CREATOR.createFromParcel(parcel));
        }
        return new TravelNoticeDetailsSelectDestinationsExitParams(destinations);
    }

    @Override
    @NotNull
    public TravelNoticeDetailsSelectDestinationsExitParams[] newArray(int size) {
        return new TravelNoticeDetailsSelectDestinationsExitParams[size];
    }
}
