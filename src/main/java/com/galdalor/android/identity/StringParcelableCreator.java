/*
 * Rebuilds a StringParcelable from a Parcel by walking a header-delimited field list with
 * ParcelReader and keeping only the string field. newArray supplies typed arrays as
 * Parcelable.Creator requires.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String value = null;
        // Fields may come in any order; if field 2 appears twice the last value wins, and if it is
        // absent the result wraps null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field 2 carries the string; every other field is skipped.
            if (ParcelReader.getFieldId(header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                value = ParcelReader.readString(parcel, header);
            }
        }
        // Verifies that reading stopped exactly at the end offset returned by validateHeader.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcelable[size];
    }
}
