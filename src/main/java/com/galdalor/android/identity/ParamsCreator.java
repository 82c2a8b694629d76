/*
 * Rebuilds a TravelNoticeDetailsParams from a Parcel by reading fields strictly in sequence, since
 * a Parcel carries no field names. Each read advances the position, so adding or reordering a read
 * shifts every later one.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TravelNoticeDetailsParams back in the order its writeToParcel writes it.
 */
public final class ParamsCreator implements Parcelable.Creator<TravelNoticeDetailsParams> {
    @Override
    @NotNull
    public TravelNoticeDetailsParams createFromParcel(@NotNull Parcel parcel) {
        // The card count and cards, the destination count and key/list pairs, both dates, the phone.
        int cardCount = parcel.readInt();
        // The count read just before sizes the list. Each CardItem2 is read by its own creator in
        // place, using up its bytes before the next one is read.
        List<CardItem2> cardItems = new ArrayList<>(cardCount);
        for (int index = 0; index < cardCount; index++) {
            cardItems.add(CardItem2.CREATOR.createFromParcel(parcel));
        }
        int destinationCount = parcel.readInt();
        // LinkedHashMap keeps destinations in the order they were read. A repeated key would
        // replace its earlier list.
        Map<String, List<String>> destinationIds = new LinkedHashMap<>(destinationCount);
        for (int index = 0; index < destinationCount; index++) {
            destinationIds.put(parcel.readString(), parcel.createStringArrayList());
        }
        // readSerializable returns Object, so this cast throws if the slot holds another type. The
        // departure date is read before the return date.
        LocalDate departureDate = (LocalDate) parcel.readSerializable();
        LocalDate returnDate = (LocalDate) parcel.readSerializable();
        return new TravelNoticeDetailsParams(cardItems, destinationIds, departureDate, returnDate, parcel.readString());
    }

    @Override
    @NotNull
    public TravelNoticeDetailsParams[] newArray(int size) {
        // The array's slots start as null.
        return new TravelNoticeDetailsParams[size];
    }
}
