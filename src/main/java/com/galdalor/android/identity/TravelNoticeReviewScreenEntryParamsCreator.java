/*
 * Rebuilds travel notice review entry params from a parcel in a fixed order that the writing side
 * must match: selected card ids, counted card items, counted destination entries, departure and
 * return dates, then a text.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeReviewScreenEntryParamsCreator implements Parcelable.Creator<TravelNoticeReviewScreenEntryParams> {
    @Override
    @NotNull
    public final TravelNoticeReviewScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList<String> selectedCardIds = parcel.createStringArrayList();
        int cardCount = parcel.readInt();
        ArrayList<CardItem2> cardItems = new ArrayList<>(cardCount);
        int index = 0;
        // Each count is read just before its items; a negative count makes the ArrayList or
        // LinkedHashMap constructor throw IllegalArgumentException before its loop runs.
        for (int cardIndex = 0; cardIndex != cardCount; cardIndex++) {
            cardItems.add(CardItem2.CREATOR.createFromParcel(parcel));
        }
        int destinationCount = parcel.readInt();
        AbstractMap selectedDestinations = new LinkedHashMap<>(destinationCount);
        // index is still 0 here because the card loop used its own counter; the LinkedHashMap
        // keeps destinations in the order read, each name mapped to its string list.
        for (; index != destinationCount; index++) {
            selectedDestinations.put(parcel.readString(), parcel.createStringArrayList());
        }
        // readSerializable returns null for a date that was written as null.
        LocalDate departureDate = (LocalDate) parcel.readSerializable();
        LocalDate returnDate = (LocalDate) parcel.readSerializable();
        String text = parcel.readString();
        return new TravelNoticeReviewScreenEntryParams(selectedCardIds, cardItems, selectedDestinations, departureDate, returnDate, text);
    }

    @Override
    @NotNull
    public final TravelNoticeReviewScreenEntryParams[] newArray(int size) {
        return new TravelNoticeReviewScreenEntryParams[size];
    }
}
