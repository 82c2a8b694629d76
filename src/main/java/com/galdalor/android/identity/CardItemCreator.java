/*
 * Recreates a CardItem2 from a Parcel for Android's Parcelable machinery. Each optional value (the
 * replacement, the lock status, both maps and the limits list) is preceded by an int flag where 0
 * means null, and readMap reads the two maps that way.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Reads a CardItem2 back in exactly the order CardItem2.writeToParcel writes it.
 */
public final class CardItemCreator implements Parcelable.Creator<CardItem2> {

    @Override
    @NotNull
    public CardItem2 createFromParcel(@NotNull Parcel parcel) {
        String id = parcel.readString();
        String brand = parcel.readString();
        String type = parcel.readString();
        String status = parcel.readString();
        // A non-zero flag means the replacement's fields follow, and its own creator reads them in
        // place.
        CardReplacement replacement = parcel.readInt() == 0 ? null : CardReplacement.CREATOR.createFromParcel(parcel);
        // The lock status travels as its enum name, and valueOf throws IllegalArgumentException if
        // that name is not a LockStatus constant.
        LockStatus lockStatus = parcel.readInt() == 0 ? null : LockStatus.valueOf(parcel.readString());
        String maskedNumber = parcel.readString();
        String subType = parcel.readString();
        String name = parcel.readString();
        String holder = parcel.readString();
        Map<String, String> holderAdditions = readMap(parcel);
        String expiryYear = parcel.readString();
        String expiryMonth = parcel.readString();
        Map<String, String> cardAdditions = readMap(parcel);
        List<CardLimit> limits = null;
        if (parcel.readInt() != 0) {
            // For example, flag 1, then count 2, then two CardLimit records gives a list of two;
            // flag 0 leaves limits null rather than empty.
            int size = parcel.readInt();
            limits = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                limits.add(CardLimit.CREATOR.createFromParcel(parcel));
            }
        }
        return new CardItem2(id, brand, type, status, replacement, lockStatus, maskedNumber, subType, name, holder,
                holderAdditions, expiryYear, expiryMonth, cardAdditions, limits, parcel.readString());
    }

    /** A presence int, then the entry count and the key/value strings. */
    private static Map<String, String> readMap(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int size = parcel.readInt();
        // LinkedHashMap keeps the entries in the order they were read; a repeated key keeps its
        // last value, which leaves the map smaller than the count.
        Map<String, String> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    @Override
    @NotNull
    public CardItem2[] newArray(int size) {
        return new CardItem2[size];
    }
}
