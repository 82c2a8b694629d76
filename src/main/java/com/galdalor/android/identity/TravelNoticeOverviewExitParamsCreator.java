/*
 * Rebuilds TravelNoticeOverviewExitParams from a parcel: an int count, that many CardItem2 entries
 * read by CardItem2's creator, then one TravelNotice2 read by its creator. The read order must
 * match the order the writer used.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TravelNoticeOverviewExitParams back in the order its writeToParcel writes it.
 */
public final class TravelNoticeOverviewExitParamsCreator implements Parcelable.Creator<TravelNoticeOverviewExitParams> {
    @Override
    @NotNull
    public TravelNoticeOverviewExitParams createFromParcel(@NotNull Parcel parcel) {
        // The card count and cards, then the travel notice.
        int count = parcel.readInt();
        List<CardItem2> cardItems = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            cardItems.add(CardItem2.CREATOR.createFromParcel(parcel));
        }
        // The notice is read only after the loop, so it comes from the bytes that follow the last
        // card, or directly after the count when the count is 0.
        return new TravelNoticeOverviewExitParams(cardItems, TravelNotice2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public TravelNoticeOverviewExitParams[] newArray(int size) {
        return new TravelNoticeOverviewExitParams[size];
    }
}
