/*
 * Rebuilds a TravelDestination from a Parcel by reading two strings and then an optional list of
 * regions, each read with TravelDestinationRegion.CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableListCreator2 implements Parcelable.Creator<TravelDestination> {

    @NotNull
    @Override
    public final TravelDestination createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the exact order the object was written in, since a Parcel carries no
        // field names.
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        ArrayList<TravelDestinationRegion> regions;
        // A zero flag yields a null list, distinct from an empty one; a nonzero flag followed by a
        // count of 0 gives an empty list, and a count of 2 reads two regions.
        if (parcel.readInt() == 0) {
            regions = null;
        } else {
            // The count sizes the list up front.
            int count = parcel.readInt();
            regions = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                regions.add(TravelDestinationRegion.CREATOR.createFromParcel(parcel));
            }
        }
        return new TravelDestination(firstString, secondString, regions);
    }

    @NotNull
    @Override
    public final TravelDestination[] newArray(int size) {
        return new TravelDestination[size];
    }
}
