/*
 * Parcelable.Creator that rebuilds a ListHolder from tagged fields. Field 1 is a list of
 * FourIntValue read with its CREATOR, field 2 is an int, and any other field is skipped with h0.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ListHolder[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList list = null;
        int i = 0;
        int i0 = ParcelReader.i0(parcel);
        // i0 is the end position of the object. Fields that never appear leave list null and i at
        // 0, and ParcelReader.N is then called with that end position.
        while (parcel.dataPosition() < i0) {
            int header = ParcelReader.X(parcel);
            int fieldId = ParcelReader.O(header);
            if (fieldId == 1) {
                list = ParcelReader.L(parcel, header, FourIntValue.CREATOR);
            } else if (fieldId != 2) {
                ParcelReader.h0(parcel, header);
            } else {
                i = ParcelReader.Z(parcel, header);
            }
        }
        ParcelReader.N(parcel, i0);
        return new ListHolder(list, i);
    }
}
