/*
 * Parcelable.Creator that rebuilds a ParcelableBundleItem by reading tagged fields from a parcel
 * until it reaches the position returned by ParcelReader.i0. It also creates typed arrays of the
 * item.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.i0(parcel);
        int first = 0;
        int second = 0;
        Bundle bundle = null;

        // Fields may arrive in any order: id 1 fills first, id 2 fills second, id 3 fills bundle,
        // and any other id goes to h0. Absent fields keep 0, 0 and null, and a repeated id keeps
        // its last value.
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.X(parcel);
            int id = ParcelReader.O(field);
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        ParcelReader.h0(parcel, field);
                    } else {
                        bundle = ParcelReader.g(parcel, field);
                    }
                } else {
                    second = ParcelReader.Z(parcel, field);
                }
            } else {
                first = ParcelReader.Z(parcel, field);
            }
        }

        ParcelReader.N(parcel, end);
        return new ParcelableBundleItem(first, second, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBundleItem[size];
    }
}
